package base;

import androidx.appcompat.app.AppCompatActivity;

/** The screens' common base: an AppCompatActivity that adds nothing of its own. */
public class BaseActivity extends AppCompatActivity {
}
