package com.sylavex.app.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sylavex.app.R
import com.sylavex.app.databinding.ActivityPlayerBinding

class PlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityPlayerBinding.inflate(layoutInflater).root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PlayerFragment.newInstance())
                .commit()
        }
    }
}
