/*
 * Hosts three tab fragments in a NoScrollViewPager and switches among them from a
 * BottomNavigationView. initData builds the fragment list and wires each menu item to a pager
 * index before it sets the adapter, so the order in which fragments are added decides which tab
 * each index shows. The back key needs two presses within two seconds to end the process, and
 * quitApp offers a confirmation dialog that finishes the activity.
 */
package com.norvevik.ui;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.adapter.FragmentAdapter;
import com.norvevik.base.BaseActivity;
import com.norvevik.ui.fragment.Tab1Fragment;
import com.norvevik.ui.fragment.Tab3Fragment;
import com.norvevik.ui.fragment.TabminFragment;
import com.norvevik.utils.BottomNavigationViewHelper;
import com.norvevik.widget.NoScrollViewPager;

import java.util.ArrayList;

public class Main0Activity extends BaseActivity {
    @BindView(R.id.bottom_navigation)
    BottomNavigationView mnavigation;
    @BindView(R.id.viewMain)
    NoScrollViewPager mviewpager;
    private ArrayList<Fragment> mlist;
    private ArrayList<String> mtitles;
    /**
     * Layout manager whose canScrollVertically always returns false, so a RecyclerView given it
     * will not scroll vertically by itself.
     */
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_main0;
    }

    @Override
    public void initData() {
        // Fragment order here is the pager order: index 0 is Tab1Fragment, 1 is Tab3Fragment and 2
        // is TabminFragment, matching the indices the menu listener below uses.
        mlist = new ArrayList<>();
        mtitles = new ArrayList<>();
        mlist.add(new Tab1Fragment());
        mlist.add(new Tab3Fragment());
        mlist.add(new TabminFragment());

        BottomNavigationViewHelper.disableShiftMode(mnavigation);
        mnavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.item_home:
                        mviewpager.setCurrentItem(0);
                        item.setChecked(true);
                        break;
                    case R.id.item_discovery:
                        mviewpager.setCurrentItem(1);
                        item.setChecked(true);
                        break;
                    case R.id.item_test:
                        mviewpager.setCurrentItem(2);
                        item.setChecked(true);
                        break;
                    default:
                        break;
                }
                // Returning false tells BottomNavigationView not to mark the item selected itself,
                // which is why each case calls setChecked(true) by hand; an unknown id leaves both
                // the pager and the selection unchanged.
                return false;
            }
        });
        mviewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mlist));
    }

    /**
     * Time of the last back press that showed the exit toast; because it starts at 0, the first
     * press always takes the toast branch.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at time t shows the toast and stores t; a second press at t+1500 ms
            // falls within 2000 ms and exits, while one at t+2500 ms shows the toast again and
            // restarts the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            // Returning true consumes the back key in both branches, so the default back handling
            // never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void quitApp() {
        // Builds a confirmation dialog whose positive button finishes only this activity; the
        // negative button's empty listener just lets the dialog close.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        builder.setIcon(R.mipmap.logo);
        builder.setTitle("提示");
        builder.setMessage("您确定要退出" + getString(R.string.app_name) + "吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }
}
