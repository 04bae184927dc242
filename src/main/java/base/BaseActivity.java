package base;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class BaseActivity extends FragmentActivity {

    public FragmentManager supportFragmentManager() {
        return getSupportFragmentManager();
    }
}
