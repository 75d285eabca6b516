package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's activities. Subclasses set their own content view and override the
 * lifecycle methods they need.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
