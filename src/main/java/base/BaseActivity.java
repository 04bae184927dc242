/*
 * Empty base activity: a FragmentActivity that adds nothing of its own.
 */
package base;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
}
