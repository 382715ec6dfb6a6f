package fr.brisarex.core.commons.net;

import fr.brisarex.core.commons.jaxb.MethodType;

/**
 * README example: fetches the URL given first, prints the text, and saves the page to the file
 * given second.
 */
public class FetchExample
{
    public static void main(String[] args)
    {
        HTTPDownloader downloader = new HTTPDownloader();
        downloader.setCharset("UTF-8");
        downloader.setAddress(new HTTPAddress(args[0], MethodType.GET, null));
        System.out.println(downloader.executeHttp());
        downloader.downloadHttpToFile(args[1]);
        System.out.println("Saved to " + args[1]);
    }
}
