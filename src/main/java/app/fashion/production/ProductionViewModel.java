/*
 * Builds and sends fashion generation requests and reports their failures to analytics.
 * makeFromItem maps an ItemInfo to a ClassifyVideoItem and calls makeProduction. makeProduction
 * logs the start, broadcasts the make type on LiveEventBus, builds the form parameters
 * (compressing and measuring the photo along the way) and uploads the file with login.
 * ProductionUploadCallback reports upload failures through reportFailure; on success it fires its
 * events before passing the result to the caller's listener. requestWallpaper fetches the details
 * of one template by id.
 */
package app.fashion.production;

import androidx.lifecycle.ViewModel;

import com.common.utils.U;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.util.HashMap;

import app.analytics.Analytics;
import app.item.FlagPreferences;
import app.item.ItemMapper;
import app.mine.viewmodel.BitmapUtils;
import app.net.request2.ErrorCodec;
import app.net.request2.HttpClient;
import app.ai.network.ApiUrls;
import app.ai.network.ClassifyVideoItem;
import app.ai.network.ItemInfo;
import app.ai.network.MakeFaceResponse;
import app.sync.media.TaskTriggerManager;
import app.data.type.MediaKind;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ProductionViewModel extends ViewModel {
    /**
     * SYNCHRONIZED lazy: the first getValue from any thread creates the single shared instance.
     */
    public static final Lazy<ProductionViewModel> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProductionInstanceFactory.INSTANCE);

    public static final Lazy getInstance() {
        return instance;
    }

    public static final ProductionCompanion companion = new ProductionCompanion(null);

    /**
     * Encodes the failure as prefix-detail. Status 1 gives 1 plus the decoded message, statuses 2
     * to 4 give 1 plus the status, and any other status gives 2 plus the status. Example: status 3
     * yields 1-3 and status 500 yields 2-500. The MediaKind is logged as its scene name.
     */
    public final void reportFailure(MediaKind type, int status, String message, String scene) {
        StringBuilder value = new StringBuilder();
        switch (status) {
            case 1:
                value.append("1").append("-").append(ErrorCodec.instance.decodeError(message));
                break;
            case 2:
            case 3:
            case 4:
                value.append("1").append("-").append(status);
                break;
            default:
                value.append("2").append("-").append(status);
                break;
        }
        Analytics.logEvent("Production_Failed", scene, value.toString(), this.getSceneName(type), null, 16, null);
    }

    public final void reportMakeFailure(MediaKind fromType, int code, String message) {
        reportFailure(fromType, code, message, "make");
    }

    public final void reportUploadFailure(MediaKind fromType, int code, String message) {
        reportFailure(fromType, code, message, "upload");
    }

    /**
     * Posts wallpaperId as JSON and parses the body as ItemInfo. The listener gets the outcome
     * directly, with no handling here.
     */
    public final void requestWallpaper(long templateId, HttpClient.Callback2<ItemInfo> requestListener) {
        HashMap map = new HashMap();
        map.put("wallpaperId", templateId);
        HttpClient.INSTANCE.postJson(ApiUrls.getWallpaperInfoUrl(), map, ItemInfo.class, requestListener);
    }

    /**
     * Both picture kinds map to fashion and HS_FACE maps to custom_face; every other kind falls
     * through to face. A null type throws NullPointerException, as any switch on an enum does.
     */
    public final String getSceneName(MediaKind type) {
        switch (type) {
            case PICTURE:
            case PICTURE_SD:
                return "fashion";
            case HS_FACE:
                return "custom_face";
            default:
                return "face";
        }
    }

    /**
     * Every value is a string because these are sent as form fields with the upload. A batchSize
     * of 0 or less is sent as 1, so 3 sends 3 and -2 sends 1.
     */
    public final HashMap<String, String> buildParams(String keyWord, int batchSize, String file, ClassifyVideoItem item) {
        HashMap<String, String> params = new HashMap<>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("keyWord", keyWord);
        params.put("engine", item.getEngine());
        params.put("ratio", String.valueOf(item.getImageRatio()));
        params.put("playMode", String.valueOf(item.getImagePlayMode()));
        if (batchSize > 0) {
            params.put("batchSize", String.valueOf(batchSize));
        } else {
            params.put("batchSize", "1");
        }
        params.put("templateId", String.valueOf(item.getTemplateId()));
        Gson gson = new GsonBuilder().create();
        // Compression runs before the size is read, so width and height are measured on the file
        // as it stands after compressToFile.
        BitmapUtils.companion.getInstance().compressToFile(U.getAppContext(), new File(file));
        int[] size = BitmapUtils.companion.getInstance().getImageSize(new File(file));
        int width = size[0];
        int height = size[1];
        String extra = item.getImageEngineExtra();
        // A null or empty engineExtra is sent as an empty string. Otherwise the JSON gains width,
        // height and a gen_mask: bisenet_v1_face when the flag is on, bisenet_v1_face_hair when it
        // is off.
        if (extra == null || extra.length() == 0) {
            params.put("engineExtra", "");
        } else {
            String newExtra = extra;

            try {//添加分辨率参数
                JsonObject object = gson.fromJson(newExtra, JsonObject.class);
                object.addProperty("width", width);
                object.addProperty("height", height);
                if (FlagPreferences.instance.isEnabled()) {
                    object.addProperty("gen_mask", "bisenet_v1_face");
                } else {
                    object.addProperty("gen_mask", "bisenet_v1_face_hair");
                }
                newExtra = gson.toJson(object);
                params.put("engineExtra", newExtra);
            } catch (Exception e) {
                params.put("engineExtra", extra);
            }
        }
        return params;
    }

    public final void makeProduction(String keyWord,
                                     int batchSize,
                                     String file,
                                     ClassifyVideoItem item,
                                     HttpClient.Callback2<MakeFaceResponse> requestListener) {
        // This path always uses PICTURE, so the analytics scene is fashion and upload failures are
        // reported under the same kind.
        MediaKind makeType = MediaKind.PICTURE;

        Analytics.logEvent("start_production", "home_page", String.valueOf(item.getTemplateId()), getSceneName(makeType), null, 16, null);

        // Posted before the upload, so listeners receive the type even if the request later fails.
        LiveEventBus.get("lastMakeType").post(makeType);

        // Has to run before the upload because it compresses the same file that is then sent.
        HashMap<String, String> params = buildParams(keyWord, batchSize, file, item);

        File fileObj = new File(file);
        HttpClient httpClient = HttpClient.INSTANCE;
        String aiPaintUrl = ApiUrls.getAiPaintUrl();
        HttpClient.uploadFileWithLogin$default(httpClient, aiPaintUrl, fileObj, params, MakeFaceResponse.class, new ProductionUploadCallback(requestListener, this), false, 32, null);
    }

    /**
     * Converts the template through ItemMapper, because makeProduction reads the engine, ratio,
     * play mode and extra from a ClassifyVideoItem.
     */
    public final void makeFromItem(String keyWord, int batchSize, String file, ItemInfo item, HttpClient.Callback2<MakeFaceResponse> requestListener) {
        ClassifyVideoItem classifyVideoItem = ItemMapper.instance.toModel(item);
        makeProduction(keyWord, batchSize, file, classifyVideoItem, requestListener);
    }

    public static final class ProductionInstanceFactory extends Lambda<ProductionViewModel> implements kotlin.jvm.functions.Function0<ProductionViewModel> {
        public static final ProductionInstanceFactory INSTANCE = new ProductionInstanceFactory();

        public ProductionInstanceFactory() {
            super(0);
        }

        @Override
        public final ProductionViewModel invoke() {
            return new ProductionViewModel();
        }
    }

    public static final class ProductionUploadCallback implements HttpClient.Callback2<MakeFaceResponse> {
        public final HttpClient.Callback2<MakeFaceResponse> requestListener;
        public final ProductionViewModel viewModel;

        public ProductionUploadCallback(HttpClient.Callback2<MakeFaceResponse> requestListener, ProductionViewModel viewModel) {
            this.requestListener = requestListener;
            this.viewModel = viewModel;
        }

        @Override
        public void onFailure(int code, String message) {
            // Logs the failure as an upload failure with the raw code and message, then hands both
            // to the caller unchanged.
            viewModel.reportUploadFailure(MediaKind.PICTURE, code, message);
            requestListener.onFailure(code, message);
        }

        @Override
        public void onSuccess(MakeFaceResponse response) {
            // These side effects run before the caller's onSuccess: the first-launch record, then
            // a refreshMinePicture event carrying true.
            TaskTriggerManager.Companion.getInstance().recordFirstLaunch();
            LiveEventBus.get("refreshMinePicture").post(true);
            requestListener.onSuccess(response);
        }
    }

    public static final class ProductionCompanion {
        public ProductionCompanion() {
        }

        /**
         * The cast is needed because getInstance returns a raw Lazy.
         */
        public final ProductionViewModel getInstance() {
            return (ProductionViewModel) ProductionViewModel.getInstance().getValue();
        }

        public ProductionCompanion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
