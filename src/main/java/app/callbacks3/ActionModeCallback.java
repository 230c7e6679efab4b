/*
 * Supplies the menu for a multi-select action mode: creation inflates menu_multi_select,
 * preparation drops any item whose id is 0, and item clicks and teardown do nothing, so clicks are
 * left unhandled.
 */
package app.callbacks3;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.rensavo.loop.maker.tap.R;

/**
 * 编辑模式
 */
public final class ActionModeCallback implements ActionMode.Callback {
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.menu_multi_select, menu);
        // Returning true lets the action mode start; returning false would cancel it.
        return true;
    }
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        int i = 0;
        for (; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            switch (item.getItemId()) {
                case 0:
                    menu.removeItem(item.getItemId());
            }
        }
        return false;
    }
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        item.getItemId();
        return false;
    }
    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
