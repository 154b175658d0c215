/*
 * Supplies the loading and error footer rows for MessageAdapter's paged list, reusing
 * LoadStateViewHolder. A retry tap on the footer asks the wrapped adapter to retry its failed
 * load.
 */
package app.lead.profile;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class MessageLoadStateAdapter extends LoadStateAdapter<LoadStateViewHolder> {
    private final MessageAdapter adapter;

    public MessageLoadStateAdapter(@NotNull MessageAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    @Override
    public LoadStateViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        return new LoadStateViewHolder(parent, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // PagingDataAdapter.retry() re-runs the last failed load of the list this footer
                // belongs to.
                MessageLoadStateAdapter.this.adapter.retry();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onBindViewHolder(LoadStateViewHolder holder, LoadState loadState) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // LoadStateAdapter binds again when the load state changes while the footer is shown, so
        // the same row updates in place.
        holder.showState(loadState);
    }
}
