/*
 * Supplies VIP barrage and comment entries and VIP goods data through the BarrageSource interface,
 * using a singleton whose goods fields are static and so shared by every caller. getBarrages and
 * getComments each read the same JSON file through loadFromCloud and fall back to an identical
 * built-in JSON string when the result is null or empty. Each then asks CloudStore to parse one
 * array key from that text. loadFromCloud opens the file via Stats, reads it with readStream and
 * closes the stream in a finally block. Goods data stays null until the setters run, and clearData
 * resets it to null.
 */
package app.vip.barrage;

import app.analytics.event.EventLogger;
import app.broadcast2.Stats;
import app.cloud.CloudStore;
import app.core.AppContext;
import app.equity.VipGoods;
import app.iap.PurchaseChecker;

import com.brilaria.lazyprofit.bean.BarrageAndComment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class VipBarrageRepo implements BarrageSource {
    /**
     * Single shared instance; because the fields below are static, values set through any
     * reference are seen through every other one.
     */
    public static final VipBarrageRepo INSTANCE = new VipBarrageRepo();
    /**
     * Null until setGoodsJsonArray runs, and null again after clearData.
     */
    public static JSONArray goodsJsonArray;
    /**
     * Same lifecycle as goodsJsonArray: set by setGoodList and reset by clearData.
     */
    public static List<VipGoods> goodList;

    @Override
    public void setGoodsJsonArray(JSONArray goodJSONArray) {
        // Throws on a null argument before the static field is overwritten, so the field only
        // becomes null through clearData.
        Intrinsics.checkNotNullParameter(goodJSONArray, "goodJSONArray");
        goodsJsonArray = goodJSONArray;
    }

    @Override
    public JSONArray getGoodsJsonArray() {
        return goodsJsonArray;
    }

    @Override
    public List<BarrageAndComment> getBarrages() {
        // The file is read again on every call, and nothing is cached between calls.
        String currentBarrage = loadFromCloud("vip_barrage_comment.json");
        String barragesJson = null;

        // 云端配置为空时使用内置的默认数据
        if (currentBarrage == null || currentBarrage.length() == 0) {
            // The fallback holds a "barrage" array of seven entries and a "comment" array of four,
            // each with avatar, name and content keys; getComments carries an identical copy, so
            // any change must be made in both places.
            barragesJson = "{\n" +
                    "  \"barrage\": [\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a01.jpeg\",\n" +
                    "      \"name\": \"U**1\",\n" +
                    "      \"content\": \"于8分钟前开通年会员\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a02.jpeg\",\n" +
                    "      \"name\": \"U**2\",\n" +
                    "      \"content\": \"于7分钟前开通年会员\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a03.jpeg\",\n" +
                    "      \"name\": \"U**3\",\n" +
                    "      \"content\": \"于7分钟前开通年会员\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a04.jpeg\",\n" +
                    "      \"name\": \"U**4\",\n" +
                    "      \"content\": \"于8分钟前开通年会员\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a05.jpeg\",\n" +
                    "      \"name\": \"U**5\",\n" +
                    "      \"content\": \"于9分钟前开通年会员\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a06.jpeg\",\n" +
                    "      \"name\": \"U**6\",\n" +
                    "      \"content\": \"于9分钟前开通年会员\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a07.jpeg\",\n" +
                    "      \"name\": \"U**7\",\n" +
                    "      \"content\": \"于9分钟前开通年会员\"\n" +
                    "    }\n" +
                    "  ],\n" +
                    "  \"comment\": [\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a08.jpeg\",\n" +
                    "      \"name\": \"U**8\",\n" +
                    "      \"content\": \"它的语言处理能力真的挺好，我是做编导的，能帮我写脚本，只需要我想好命题就行，真的好用！墙裂推荐！\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a09.jpeg\",\n" +
                    "      \"name\": \"U**9\",\n" +
                    "      \"content\": \"我是一个编辑，作为文案工作者，日常需要很多灵感写文档，我是用AI给我灵感，不过生活中有些问题懒得搞也会用到，所以直接买年会员，一天不到1块钱，天天用划算的嘞！\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a10.jpeg\",\n" +
                    "      \"name\": \"U**10\",\n" +
                    "      \"content\": \"用AI写论文就算了，可以穿插着写，帮我提升效率，文笔不太好它能帮忙润色就很棒啦\"\n" +
                    "    },\n" +
                    "        {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a11.jpeg\",\n" +
                    "      \"name\": \"U**11\",\n" +
                    "      \"content\": \"抖音下载的，我试着问了一个日常困扰我的问题，解释很详细！\"\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}";
        } else {
            // Cloud text is passed on unchecked; malformed text or a missing key is left to
            // parseList, and any exception it throws is handled below.
            barragesJson = currentBarrage;
        }

        try {
            // Only the "barrage" array is extracted; the "comment" array in the same document is
            // read by getComments.
            List<BarrageAndComment> barrageAndCommentList = CloudStore.INSTANCE.parseList("barrage", barragesJson);
            return barrageAndCommentList;
        } catch (Exception error) {
            error.printStackTrace();
            String message = "getBarrages: error " + Unit.INSTANCE;
            // A parse exception yields an empty list instead of propagating, so callers must cope
            // with an empty result.
            return CollectionsKt.emptyList();
        }
    }

    @Override
    public void setGoodList(List<VipGoods> goodList) {
        Intrinsics.checkNotNullParameter(goodList, "goodList");
        VipBarrageRepo.goodList = goodList;
    }

    @Override
    public boolean isGoodUnbought(String goodId) {
        // Throws on a null id before the purchase lookup runs.
        Intrinsics.checkNotNullParameter(goodId, "goodId");
        // The good counts as unbought when the checker returns zero or less, so a count of 0 gives
        // true and a count of 1 gives false.
        return PurchaseChecker.queryPurchaseCount("", AppContext.getContext(), "" + goodId, 2) <= 0;
    }

    @Override
    public List<BarrageAndComment> getComments() {
        String currentBarrage = loadFromCloud("vip_barrage_comment.json");
        // barragesJson starts as the cloud text and is replaced only when that text is null or
        // empty.
        String barragesJson = currentBarrage;
        // 云端配置为空时使用内置的默认数据
        if (currentBarrage == null || currentBarrage.length() == 0) {
            barragesJson = "{\n" +
                    "  \"barrage\": [\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a01.jpeg\",\n" +
                    "      \"name\": \"U**1\",\n" +
                    "      \"content\": \"于8分钟前开通年会员\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a02.jpeg\",\n" +
                    "      \"name\": \"U**2\",\n" +
                    "      \"content\": \"于7分钟前开通年会员\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a03.jpeg\",\n" +
                    "      \"name\": \"U**3\",\n" +
                    "      \"content\": \"于7分钟前开通年会员\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a04.jpeg\",\n" +
                    "      \"name\": \"U**4\",\n" +
                    "      \"content\": \"于8分钟前开通年会员\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a05.jpeg\",\n" +
                    "      \"name\": \"U**5\",\n" +
                    "      \"content\": \"于9分钟前开通年会员\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a06.jpeg\",\n" +
                    "      \"name\": \"U**6\",\n" +
                    "      \"content\": \"于9分钟前开通年会员\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a07.jpeg\",\n" +
                    "      \"name\": \"U**7\",\n" +
                    "      \"content\": \"于9分钟前开通年会员\"\n" +
                    "    }\n" +
                    "  ],\n" +
                    "  \"comment\": [\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a08.jpeg\",\n" +
                    "      \"name\": \"U**8\",\n" +
                    "      \"content\": \"它的语言处理能力真的挺好，我是做编导的，能帮我写脚本，只需要我想好命题就行，真的好用！墙裂推荐！\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a09.jpeg\",\n" +
                    "      \"name\": \"U**9\",\n" +
                    "      \"content\": \"我是一个编辑，作为文案工作者，日常需要很多灵感写文档，我是用AI给我灵感，不过生活中有些问题懒得搞也会用到，所以直接买年会员，一天不到1块钱，天天用划算的嘞！\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a10.jpeg\",\n" +
                    "      \"name\": \"U**10\",\n" +
                    "      \"content\": \"用AI写论文就算了，可以穿插着写，帮我提升效率，文笔不太好它能帮忙润色就很棒啦\"\n" +
                    "    },\n" +
                    "        {\n" +
                    "      \"avatar\": \"https://static.example/avatars/a11.jpeg\",\n" +
                    "      \"name\": \"U**11\",\n" +
                    "      \"content\": \"抖音下载的，我试着问了一个日常困扰我的问题，解释很详细！\"\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}";
        }

        try {
            // Extracts the "comment" array, so with the fallback this returns the four comment
            // entries.
            List<BarrageAndComment> barrageAndCommentList = CloudStore.INSTANCE.parseList("comment", barragesJson);
            return barrageAndCommentList;
        } catch (Exception error) {
            error.printStackTrace();
            String message = "getBarrages: error " + Unit.INSTANCE;
            // As in getBarrages, any parse failure ends in an empty list.
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Drops both stored goods values; getGoodList and getGoodsJsonArray return null until the
     * setters run again.
     */
    public void clearData() {
        goodList = null;
        goodsJsonArray = null;
    }

    public List<VipGoods> getGoodList() {
        return goodList;
    }

    public final String loadFromCloud(String fileName) {
        // Records a warning event with a fixed tag on every load, whether or not the file exists.
        EventLogger.logWarning("loadStringFromCloud", "VipCyclePayRepo");
        // openStream may return null, in which case no read happens and the method returns null.
        InputStream webBannerStream = Stats.openStream(fileName);
        String jsonContent = null;
        try {

            try {
                if (webBannerStream != null) {
                    // Any exception from reading is printed and swallowed, which leaves
                    // jsonContent null.
                    jsonContent = INSTANCE.readStream(webBannerStream);
                }
            } catch (Exception error) {
                error.printStackTrace();
                String message = "loadBarragesFromCloud: 发生异常 " + Unit.INSTANCE;
            }
        } finally {
            // Closing in finally releases the stream whether the read succeeded or failed.
            if (webBannerStream != null) {
                try {
                    webBannerStream.close();
                } catch (IOException error) {
                    // An IOException from close is rethrown through sneakyThrow, so this method
                    // declares no checked exception yet can still throw one.
                    throw sneakyThrow(error);
                }
            }
        }
        // Null when the stream was missing or the read failed, and empty when the file had no
        // ready content; both callers treat either case as a reason to use the built-in fallback.
        return jsonContent;
    }

    /**
     * Reads the whole stream into memory; the caller owns the stream and must close it, as
     * loadFromCloud does.
     */
    public final String readStream(InputStream stream) throws IOException {
        EventLogger.logWarning("readInputStreamAsString", "VipCyclePayRepo");
        //构建一个StringBuilder对象，用于后期拼接字符串
        StringBuilder sb = new StringBuilder();
        //输入流包装到BufferedRead才有对应的readLine方法。
        BufferedReader bReader = new BufferedReader(new InputStreamReader(stream));
        // The loop continues only while the reader reports that input is ready, and it stops at
        // the first check that returns false.
        while (bReader.ready()) {
            // readLine strips line terminators and lines are joined with no separator, so "a\nb"
            // becomes "ab"; JSON parsing is unaffected because newlines there are only whitespace
            // between tokens.
            sb.append(bReader.readLine());//readLine读取一行。
        }
        return sb.toString();
    }

    // 不声明受检异常直接抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at runtime, so the original checked exception is thrown
        // unchanged; the RuntimeException return type lets callers write "throw sneakyThrow(e)" so
        // the compiler sees that the branch ends.
        throw (T) thrown;
    }

}
