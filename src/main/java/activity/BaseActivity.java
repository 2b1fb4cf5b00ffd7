package activity;

import androidx.activity.ComponentActivity;

// AndroidX's ComponentActivity under an invented name.
public class BaseActivity extends ComponentActivity {
}
