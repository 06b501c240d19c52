// Stand-in for an R8-renamed Ktor class (HttpRequestBuilder): url, headers and the attributes of RequestBuilder.
package dc;

public class c extends request.RequestBuilder {
    public Object a_5 = "";
    public final hc.c0 c = new hc.c0();
}
