package platform

import android.app.Application

/** What the pad needs from the Android host: the running application. */
class AppHost(val application: Application)
