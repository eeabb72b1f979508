/*
 * Exercises two adapter parts under Robolectric: how AsyncListDiffer notifies its listeners around
 * a commit callback, and the layout DefaultStateViewProvider builds for each state.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnevia.cook.yummyfoodss.AppTestBase;
import com.jalnevia.cook.yummyfoodss.R;
import com.jalnevia.cook.yummyfoodss.model.entity.Recipe;
import com.jalnevia.cook.yummyfoodss.ui.list.RecipeListAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.adapter.diff.AsyncListDiffer;
import app.adapter.diff.DifferConfig;
import app.adapter.state.DefaultStateViewProvider;

public class AdapterPartsTest extends AppTestBase {
    @Test
    public void differHandsEveryListenerThePreviousAndTheAdapterListThenCommits() {
        RecipeListAdapter adapter = new RecipeListAdapter();
        adapter.setList(Collections.singletonList(new Recipe()));
        // Runnable::run executes any task it is handed at once, on the calling thread.
        AsyncListDiffer<Recipe> differ = new AsyncListDiffer<>(adapter, new DifferConfig<>(null, Runnable::run, null));
        List<Object> seen = new ArrayList<>();
        // Two listeners, each recording the old and new list it receives, so their order relative
        // to the commit can be checked.
        differ.listeners.add((oldList, newList) -> seen.add(Arrays.asList(oldList, newList)));
        differ.listeners.add((oldList, newList) -> seen.add(Arrays.asList(oldList, newList)));
        List<Recipe> previous = new ArrayList<>();

        differ.notifyCurrentListChanged(previous, () -> seen.add("commit"));
        // A null commit callback is allowed: only the listeners run.
        differ.notifyCurrentListChanged(previous, null);

        // The expected new list is the adapter's own data, not a list passed in. The first call
        // yields [previous, data] twice, then "commit".
        List<Object> once = Arrays.asList(previous, adapter.getData());
        // assertEquals compares list contents, so this checks values and order, not that the same
        // list objects were passed.
        assertEquals(Arrays.asList(once, once, "commit", once, once), seen);
    }

    @Test
    public void stateProviderInflatesTheStateLayoutAndFindsItsFourViews() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        DefaultStateViewProvider provider = new DefaultStateViewProvider();
        View state = provider.createStateView(parent);
        BaseViewHolder holder = new BaseViewHolder(state);

        // A null parent shows the view was inflated without being attached.
        assertNull(state.getParent());
        assertTrue(provider.getLoadingView(holder) instanceof ProgressBar);
        assertEquals(R.id.state_loading, provider.getLoadingView(holder).getId());
        assertEquals(R.id.state_empty, provider.getEmptyView(holder).getId());
        assertEquals(R.id.state_error, provider.getErrorView(holder).getId());
        assertEquals(R.id.state_no_network, provider.getNoNetworkView(holder).getId());
    }
}
