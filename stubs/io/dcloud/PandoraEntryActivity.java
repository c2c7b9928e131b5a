// Stand-in for the entry activity of DCloud's uni-app runtime, a host program that no registry
// serves: the real one runs the app's uni-app pages. Here it is a plain Activity.
package io.dcloud;

import android.app.Activity;

public class PandoraEntryActivity extends Activity {
}
