/*
 * RequestSource that frames a batch as one binary POST. A DataOutputStream writes the header
 * fields in a fixed order, then the batch's serialized events, and the server must read them back
 * in the same order.
 */
package app.upload3;

import android.content.Context;

import app.ai.picture.MatrixConfig;
import app.report2.ChannelInfo;
import net.ixredor.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The request of one event batch upload: a binary body of the request id, the batch's session id,
 * the upload type, the app's id, version and channel, then the serialized events.
 */
public class UploadRequestBody implements AsyncTask.RequestSource {

    private static final MediaType BINARY = MediaType.parse("application/octet-stream");

    public final Context context;
    public final ChannelInfo sessionInfo;
    public final EventBatch batch;
    public final int uploadType;
    /**
     * Made once per instance, so every request this source creates carries the same id.
     */
    private final String requestId = UUID.randomUUID().toString();

    public UploadRequestBody(Context context, ChannelInfo sessionInfo, EventBatch batch, int uploadType) {
        this.context = context;
        this.sessionInfo = sessionInfo;
        this.batch = batch;
        this.uploadType = uploadType;
    }

    public String getRequestId() {
        return requestId;
    }

    @Override
    public Request createRequest(Context context) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(out);
        // Each string is written as modified UTF-8 after a 2-byte length, and more than 65535
        // encoded bytes throws; each int is 4 bytes, big-endian.
        data.writeUTF(requestId);
        // Null strings are written as empty, which keeps the field layout fixed.
        data.writeUTF(batch.sessionId == null ? "" : batch.sessionId);
        data.writeInt(uploadType);
        // The attempt follows the upload type and comes before the app fields.
        data.writeInt(batch.attempt);
        data.writeUTF(sessionInfo == null || sessionInfo.getAppId() == null ? "" : sessionInfo.getAppId());
        data.writeInt(sessionInfo == null ? 0 : sessionInfo.getVersionCode());
        data.writeUTF(sessionInfo == null || sessionInfo.getChannel() == null ? "" : sessionInfo.getChannel());
        // The events come last with no length in front, so the reader takes the rest of the body.
        data.write(batch.toBytes());
        data.flush();

        return new Request.Builder()
                .url(MatrixConfig.getMatrixValue(""))
                .post(RequestBody.create(out.toByteArray(), BINARY))
                .build();
    }
}
