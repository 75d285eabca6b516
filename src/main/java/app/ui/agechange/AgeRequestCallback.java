/*
 * Handles the answer to one age-result query for a single item. On success it stores the first
 * result image URL, or an empty string when no image came back, together with the job id. It then
 * publishes the item and reports success. On code 411 the same query is repeated after the view
 * model's retry delay, with the same item, id and start time. Any other failure reports the code
 * and publishes null.
 */
package app.ui.agechange;

import java.util.List;

import app.analytics.Analytics;
import app.net.request2.HttpClient;
import app.ai.network.ChangeAgeItem;
import app.ai.network.ChangeAgeResultImage;
import app.ai.network.ChangeAgeResultResponse;

public final class AgeRequestCallback implements HttpClient.Callback2<ChangeAgeResultResponse> {
    public AgeRequestCallback(final ChangeAgeItem item, final String id, final AgeChangeViewModel viewModel, final long startTime) {
        this.item = item;
        this.id = id;
        this.viewModel = viewModel;
        this.startTime = startTime;
    }

    @Override
    public void onSuccess(ChangeAgeResultResponse response) {
        String url = "";

        List images = response.getChangeImages();
        boolean shouldUse = !images.isEmpty();

        if (shouldUse) {
            url = ((ChangeAgeResultImage) response.getChangeImages().get(0)).getUrl();
        }
        this.item.setUrl(url);
        this.item.setId(this.id);
        AgeChangeViewModel.readResultLive(this.viewModel).postValue(this.item);
        Analytics.reportSuccess("change_age", this.startTime);
    }

    @Override
    public void onFailure(int code, String message) {
        // No retry count is kept here, so polling continues for as long as the server answers 411.
        if (code == 411) {
            // Result not ready yet: poll again after the view model's delay
            AgeChangeViewModel.readHandler(this.viewModel).postDelayed(() -> retryRequest(this.viewModel, this.id, this.item, this.startTime), AgeChangeViewModel.readRetryDelay(this.viewModel));
        } else {
            Analytics.reportFailure("change_age", this.startTime, code);
            AgeChangeViewModel.readResultLive(this.viewModel).postValue(null);
        }
    }

    /**
     * Static entry point for the delayed runnable; it goes back through requestAge, which also
     * advances the simulated progress.
     */
    public static final void retryRequest(AgeChangeViewModel viewModel, String id, ChangeAgeItem item, long startTime) {
        AgeChangeViewModel.requestAgeFor(viewModel, id, item, startTime);
    }

    public final ChangeAgeItem item;
    public final String id;
    public final AgeChangeViewModel viewModel;
    public final long startTime;
}
