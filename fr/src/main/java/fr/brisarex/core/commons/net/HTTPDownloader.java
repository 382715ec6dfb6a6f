package fr.brisarex.core.commons.net;

import fr.brisarex.core.commons.jaxb.MethodType;
import fr.brisarex.core.commons.prefs.PrefSingletonFactory;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.cookie.params.CookieSpecPNames;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * HTTP downloader : connect, download or stream a page in Http or Https
 *
 */
public class HTTPDownloader
{

    private final static Logger log =
        Logger.getLogger(HTTPDownloader.class.getName());
    /**
     * Request settings shared by every client built in processHttpRequest, so charset and proxy
     * set here apply to all later requests.
     */
    private final HttpParams params;
    private HttpUriRequest httpmethod = null;
    private final HashMap<String, String> headers;
    /**
     * Kept for the life of this object so cookies received by one request are sent with the next,
     * even though each request uses a new client.
     */
    private final HttpContext localContext;
    private String charset;

    public HTTPDownloader()
    {
        super();

        params = new BasicHttpParams();
        headers = new HashMap<>();

        // Create local HTTP context
        localContext = new BasicHttpContext();
        // Bind custom cookie store to the local context
        CookieStore cookieStore = new BasicCookieStore();
        localContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);

        // Set some protocol parameters
        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setUserAgent(params, "Teardrop/2.0");
        // POST bodies are held back until the server answers 100 Continue.
        HttpProtocolParams.setUseExpectContinue(params, true);
        // Setup proxy if needed
        String url = PrefSingletonFactory.getInstance().getProxyUrl();
        // A null or empty proxy URL means a direct connection; the port is read only when a URL is
        // present.
        if(url != null && !"".equals(url))
        {
            HttpHost proxy = new HttpHost(url, PrefSingletonFactory.
                getInstance().getProxyPort());
            this.params.setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
        }
    }

    /**
     * The custom headers are copied onto the request at execution time, so headers added after
     * setAddress still apply. setHeader replaces, so running the same request again sends each of
     * them once. Returns null if setAddress was never called.
     */
    private HttpUriRequest getHttpUri()
    {
        if(httpmethod != null)
        {
            for(Map.Entry<String, String> me : headers.entrySet())
            {
                httpmethod.setHeader(me.getKey(), me.getValue());
            }
        }
        return httpmethod;
    }

    /**
     * Add specific header
     *
     * @param key    Header key
     * @param value  Header value
     */
    public void addCustomHeader(final String key, final String value)
    {
        headers.put(key, value);
    }

    /**
     * Prepare the final HTTP request to execute, according to the type of
     * method requested and post parameters (if) provided.
     *
     * @param address the address to request
     *
     * @return        the http method to execute
     */
    private HttpUriRequest prepareHttpMethod(final HTTPAddress address)
    {
        // Any method other than GET is sent as POST.
        if(address.getMethod() == MethodType.GET)
        {
            // Fill a HTTP GET method with the proper URL associated
            return new HttpGet(address.getUrl());
        }
        HttpPost httppost = new HttpPost(address.getUrl());
        try
        {
            // If the entity cannot be built, the POST is still returned, but without a body or
            // Content-Type.
            httppost.setEntity(new StringEntity(address.getPost()));
            // set content-type to post params
            httppost.addHeader("Content-Type",
                "application/x-www-form-urlencoded");
        }
        catch(UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        return httppost;
    }

    /**
     * Execute the final HTTP request.
     *
     * @return  the entity, if any, inside the HTTP answer
     */
    public HttpEntity processHttpRequest()
    {
        try
        {
            // create client
            HttpClient httpclient = new DefaultHttpClient(params);

            HttpResponse response = httpclient.execute(getHttpUri(),
                localContext);

            return response.getEntity();
        }
        catch(IOException ex)
        {
            log.warning(ex.getMessage());
        }

        // Null means the request failed. Callers check for it rather than catching an exception.
        return null;
    }

    /**
     * Execute HTTP response, and transfer the result into a file.
     * @param path    The path to the file where to save the result
     */
    public void downloadHttpToFile(String path)
    {
        try
        {
            HttpEntity entity = processHttpRequest();
            if(entity == null)
            {
                // An empty response gets the same message as a write failure.
                log.warning("Could not create or write file " + path);
                return;
            }
            try(FileOutputStream fos = new FileOutputStream(path))
            {
                // Fill file with answer
                entity.writeTo(fos);
            }
        }
        catch(IOException ex)
        {
            log.warning("Could not create or write file " + path);
        }
    }

    /**
     * Execute HTTP request and return the retrieved data inside a String.
     *
     * @return the data as a string object, or "" if an error occurs
     */
    public String executeHttp()
    {
        try
        {
            StringWriter writer = new StringWriter();

            HttpEntity entity = processHttpRequest();
            if(entity == null)
            {
                log.warning("The specified page could not be retrieved.");
                return "";
            }

            InputStreamReader streamReader;
            // Without setCharset, the body is decoded with the platform default charset.
            if(charset != null)
            {
                Charset outputCharset = Charset.forName(charset);
                streamReader = new InputStreamReader(entity.getContent(),
                    outputCharset);
            }
            else
            {
                streamReader = new InputStreamReader(entity.getContent());
            }

            try(BufferedReader buffer = new BufferedReader(streamReader))
            {
                char[] chunk = new char[4096];
                int read;
                // Copied as read, line breaks included.
                while(-1 != (read = buffer.read(chunk)))
                {
                    writer.write(chunk, 0, read);
                }
            }
            return writer.toString();
        }
        catch(IOException e)
        {
            log.warning("The specified page could not be retrieved.");
            log.fine(e.getMessage());
        }
        return "";
    }

    /**
     * Set the http address to query.
     *
     * @param address  The address to query
     */
    public void setAddress(final HTTPAddress address)
    {
        // Replaces any previous request. The custom headers are kept.
        httpmethod = prepareHttpMethod(address);
        // Send all cookies in a single header
        httpmethod.getParams().setParameter(
            CookieSpecPNames.SINGLE_COOKIE_HEADER, true);
    }

    /**
     * Set the charset to use for Http Response.
     *
     * @param charset   The charset to use for stream response
     */
    public void setCharset(final String charset)
    {
        // A null charset is ignored and the previous setting stays. An unsupported name is only
        // logged.
        if(charset == null)
        {
            return;
        }
        if(Charset.isSupported(charset))
        {
            // Low level
            HttpProtocolParams.setContentCharset(params, charset);
            // for stream reading
            this.charset = charset;
        }
        else
        {
            log.warning("Unknown specified charset " + charset);
        }
    }

    /**
     * Remove all custom headers treated for the next query.
     */
    public void removeCustomHeaders()
    {
        // Also taken off the current request, so running it again no longer sends them.
        if(httpmethod != null)
        {
            for(String key : headers.keySet())
            {
                httpmethod.removeHeaders(key);
            }
        }
        headers.clear();
    }
}
