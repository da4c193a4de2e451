/*
 * Hosts a two-page ViewPager, home then company registration. Its options menu starts the search
 * screen, the disclaimer, or the exclusive list for category 141 with its localized title.
 */
package com.cynevex.velaivaippu;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cynevex.velaivaippu.fragments.OneFragment;
import com.cynevex.velaivaippu.fragments.TwoFragment;

/**
 * The launcher: two swipeable pages, home (OneFragment) and company registration (TwoFragment),
 * and an options menu reaching search, the exclusive list and the disclaimer.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // R.id values are not constants here, so the ids are compared with if/else.
        final int id = item.getItemId();
        if (id == R.id.action_search) {
            startActivity(new Intent(this, SearchActivity.class));
            return true;
        } else if (id == R.id.action_exclusive) {
            Intent intent = new Intent(this, CynevexExclusiveActivity.class);
            // 141 is the category the exclusive list requests. That screen reads it from the id
            // extra and falls back to 0 without it.
            intent.putExtra("id", 141);
            intent.putExtra("categoryname", getString(R.string.exclusive_name));
            startActivity(intent);
            return true;
        } else if (id == R.id.action_disclaimer) {
            startActivity(new Intent(this, DisclaimerActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {

        ViewPagerAdapter(FragmentManager manager) {
            // Only the page on screen is moved to RESUMED. A neighbouring page that is already
            // created stays at STARTED.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Any position except 0 yields TwoFragment. getCount keeps the positions to 0 and 1.
            return position == 0 ? new OneFragment() : new TwoFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same split as getItem, so position 1 gets the registration title.
            return getString(position == 0 ? R.string.tab_home : R.string.tab_register);
        }
    }
}
