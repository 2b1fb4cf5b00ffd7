/*
 * Connects one Context to several loader interfaces. It builds an AssetFileLoader that is given
 * this object as its ResourceOpener, and it opens raw resources as AssetFileDescriptor objects and
 * closes them again. It also supplies the ConnectivityManager system service and reports which
 * persisted permissions the app holds for a Uri. Every operation reads from the Context stored at
 * construction.
 */
package app.download;

import android.content.Context;
import android.content.UriPermission;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;

import app.loaders.AssetFileLoader;
import app.loaders.DataLoader;
import app.loaders.DataSourceFactory;
import app.loaders.LoaderRegistry;
import app.loaders.ResourceOpener;
import app.suppliers.ValueSupplier;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ContentUriResourceLoader implements DataSourceFactory, ResourceOpener, ValueSupplier {
    public final Context context;

    /**
     * The boolean argument is ignored, so both constructors only store the Context.
     */
    public ContentUriResourceLoader(Context context2, boolean z2) {
        this.context = context2;
    }

    // Bit 1: persisted read permission, bit 2: persisted write permission
    public final int getUriPermissionFlags(Uri uri) {
        // The scan stops at the first persisted permission whose Uri equals the given one. With no
        // match the loop ends on null and the result is 0. For example, a Uri granted both read
        // and write gives 1 | 2 = 3, and read only gives 1.
        List<UriPermission> persistedUriPermissions = this.context.getContentResolver().getPersistedUriPermissions();
        Iterator<UriPermission> it = persistedUriPermissions.iterator();
        UriPermission uriPermission;
        do {
            if (!it.hasNext()) {
                uriPermission = null;
                break;
            }
            uriPermission = it.next();
        } while (!Objects.equals(uriPermission.getUri(), uri));
        int i2 = uriPermission != null && uriPermission.isReadPermission() ? 1 : 0;
        return uriPermission != null && uriPermission.isWritePermission() ? i2 | 2 : i2;
    }

    @Override
    public final Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final Object open(int i2, Resources.Theme theme, Resources resources) {
        return resources.openRawResourceFd(i2);
    }

    @Override
    public final void close(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    public final Object get() {
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }

    @Override
    public final DataLoader build(LoaderRegistry loaderRegistry) {
        // The loader receives this object, which implements ResourceOpener, as its second
        // argument.
        return new AssetFileLoader(this.context, this);
    }

    public ContentUriResourceLoader(Context context2) {
        this.context = context2;
    }
}
