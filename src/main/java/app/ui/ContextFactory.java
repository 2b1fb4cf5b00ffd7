/*
 * Factory that answers every backend request with a new ContextDataLoader built from the stored
 * Context and 0, ignoring the registry it is given.
 */
package app.ui;

import android.content.Context;

import app.loader.ContextDataLoader;
import app.loader.DataLoader;
import app.loader.DataSourceFactory;
import app.loader.LoaderRegistry;

public final class ContextFactory implements DataSourceFactory {
    public final Context context;

    public ContextFactory(Context context) {
        this.context = context;
    }

    @Override // app.loader.DataSourceFactory
    public DataLoader createBackend(LoaderRegistry repository) {
        return new ContextDataLoader(this.context, 0);
    }
}
