package utils;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;

/** Delegate: httpclient's EntityUtils.toString under the name Translator calls it by. */
public final class EntityReader {
    private EntityReader() {
    }

    public static String readEntity(HttpEntity entity) throws IOException {
        return EntityUtils.toString(entity);
    }
}
