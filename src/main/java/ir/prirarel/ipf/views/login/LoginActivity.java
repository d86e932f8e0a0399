package ir.prirarel.ipf.views.login;

import android.os.Bundle;

import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.databinding.ActivityLoginBinding;

/**
 * Hosts the login screens: its layout holds the NavHostFragment of the login_navigation graph,
 * whose start is the login form.
 */
public class LoginActivity extends ParentActivity {

    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
