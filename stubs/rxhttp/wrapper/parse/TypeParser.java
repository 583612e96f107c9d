// Stand-in for rxhttp's TypeParser (the rxhttp library is not served): a parser of an okhttp
// Response into T, for the types it was made with.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class TypeParser<T> {
    protected Type[] types;

    public TypeParser(Type... types) {
        this.types = types;
    }

    public abstract T onParse(Response response) throws IOException;
}
