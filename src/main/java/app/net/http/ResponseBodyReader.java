/*
 * Converter that passes a response's body text to readBody without consuming the body, so the
 * response callback still reads all of it.
 */
package app.net.http;

import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSource;

import app.ai.picture.MatrixConfig;
import net.rentarex.builder.ResultConverter;

public abstract class ResponseBodyReader implements ResultConverter<okhttp3.Request, okhttp3.Response> {

    @Override
    public okhttp3.Response encode(okhttp3.Response response) throws Exception {
        // When execute finds no network it passes a null response, which reaches readBody as null.
        if (response == null) {
            readBody(null);
            return null;
        }
        BufferedSource source = response.body().source();
        Buffer buffer = null;
        try {
            // Buffers the entire body, then decodes a clone so the source's own bytes stay unread.
            source.request(Long.MAX_VALUE);
            buffer = source.buffer();

            String body = buffer.clone().readString(Charset.forName(MatrixConfig.getMatrixValue("")));

            readBody(body);

        } finally {
            if (buffer != null) {
                buffer.close();
            }
        }
        return response;
    }

    public abstract String readBody(String body) throws Exception;

}
