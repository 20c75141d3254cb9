// Stand-in for the Urban Airship SDK: the activity that shows an HTML landing page (none is shown here).
package com.urbanairship.iam.html;

import android.app.Activity;

public class HtmlActivity extends Activity {
}
