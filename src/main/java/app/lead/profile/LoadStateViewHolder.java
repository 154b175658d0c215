/*
 * Shows a paging footer row for one load state: a progress bar while loading, and a retry button
 * plus error text on failure. The retry button forwards clicks to the callback given at
 * construction. showState() runs on each bind and switches the three views.
 */
package app.lead.profile;

import androidx.paging.LoadState;

import app.ui.binding.ErrorRetryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import events.grip.lbr1036.R;

import org.jetbrains.annotations.NotNull;

public final class LoadStateViewHolder extends RecyclerView.ViewHolder {
    private final Function0<Unit> retryCallback;
    private final ErrorRetryBinding binding;
    private final ProgressBar progressBar;
    private final TextView errorMessage;
    private final Button retryButton;

    public LoadStateViewHolder(@NotNull ViewGroup parent, @NotNull Function0<Unit> retryCallback) {
        // Inflated with attachToRoot false because the RecyclerView attaches item views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_network_state, parent, false));
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(retryCallback, "retryCallback");
        this.retryCallback = retryCallback;
        ErrorRetryBinding bind = ErrorRetryBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.binding = bind;
        ProgressBar progressBar = bind.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        this.progressBar = progressBar;
        TextView textView = bind.errorMsg;
        Intrinsics.checkNotNullExpressionValue(textView, "errorMsg");
        this.errorMessage = textView;
        Button button = bind.retryButton;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onRetryClick(LoadStateViewHolder.this, view);
            }
        });
        Intrinsics.checkNotNullExpressionValue(button, "also(...)");
        this.retryButton = button;
    }

    private static void onRetryClick(LoadStateViewHolder holder, View it) {
        holder.retryCallback.invoke();
    }

    public final void showState(@NotNull LoadState loadState) {
        String message;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // 0 and 8 are View.VISIBLE and View.GONE. The progress bar shows only for Loading and the
        // retry button only for Error, so NotLoading hides both.
        this.progressBar.setVisibility(loadState instanceof LoadState.Loading ? 0 : 8);
        this.retryButton.setVisibility(loadState instanceof LoadState.Error ? 0 : 8);
        View view = this.errorMessage;
        LoadState.Error error = loadState instanceof LoadState.Error ? (LoadState.Error) loadState : null;
        Throwable cause;
        // The error text shows only for an Error whose throwable has a non-blank message. An
        // IOException with message "timeout" shows it, while a null or "  " message hides the
        // view.
        if (error != null && (cause = error.getError()) != null) {
            message = cause.getMessage();
        } else {
            message = null;
        }
        view.setVisibility(!(message == null || StringsKt.isBlank(message)) ? 0 : 8);
        TextView textView = this.errorMessage;
        LoadState.Error error2 = loadState instanceof LoadState.Error ? (LoadState.Error) loadState : null;
        // Text is reset on every bind, to null when there is no error, so a recycled holder never
        // keeps an old message.
        textView.setText(error2 != null && error2.getError() != null ? error2.getError().getMessage() : null);
    }
}
