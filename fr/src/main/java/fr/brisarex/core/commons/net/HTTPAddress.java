package fr.brisarex.core.commons.net;

import fr.brisarex.core.commons.jaxb.MethodType;

/**
 * An address to query: its URL, its method and, for POST, its form body
 * (application/x-www-form-urlencoded).
 */
public class HTTPAddress
{
    private final String url;
    private final MethodType method;
    private final String post;

    public HTTPAddress(final String url, final MethodType method, final String post)
    {
        this.url = url;
        this.method = method;
        this.post = post;
    }

    public String getUrl()
    {
        return url;
    }

    public MethodType getMethod()
    {
        return method;
    }

    public String getPost()
    {
        return post;
    }
}
