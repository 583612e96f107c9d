// Stand-in for rxhttp's generated RxHttpNoBodyParam (the rxhttp library is not served): a GET.
package rxhttp.wrapper.param;

import okhttp3.Request;

public class RxHttpNoBodyParam extends RxHttp {
    RxHttpNoBodyParam(String url) {
        super(url);
    }

    @Override
    public RxHttpNoBodyParam tag(Object tag) {
        super.tag(tag);
        return this;
    }

    @Override
    protected Request.Builder buildRequest() {
        return new Request.Builder().url(url).get();
    }
}
