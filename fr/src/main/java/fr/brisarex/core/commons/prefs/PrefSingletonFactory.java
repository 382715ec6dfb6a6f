package fr.brisarex.core.commons.prefs;

import java.util.prefs.Preferences;

/**
 * The single preferences object. Its values live in the user's java.util.prefs node of this
 * package: "proxyUrl" (the proxy host; none set means a direct connection) and "proxyPort".
 */
public final class PrefSingletonFactory
{
    private static final PrefSingletonFactory INSTANCE = new PrefSingletonFactory();

    private final Preferences prefs =
        Preferences.userNodeForPackage(PrefSingletonFactory.class);

    private PrefSingletonFactory()
    {
    }

    public static PrefSingletonFactory getInstance()
    {
        return INSTANCE;
    }

    public String getProxyUrl()
    {
        return prefs.get("proxyUrl", null);
    }

    /**
     * @return the proxy port, or -1 (the scheme's default port) when none is set
     */
    public int getProxyPort()
    {
        return prefs.getInt("proxyPort", -1);
    }
}
