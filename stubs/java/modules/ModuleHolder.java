// Stand-in for a mobile ads SDK dependency module that holds one provided service (ads SDK, not
// served by any registry). It hands on the instance it was given; nothing is loaded.
package modules;

import services.ProvidedService;

public class ModuleHolder {
    public ProvidedService instance;

}
