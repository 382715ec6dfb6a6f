package fr.brisarex.core.commons.jaxb;

/**
 * HTTP method of an address: GET, or POST for a form (any value other than GET is sent as POST).
 */
public enum MethodType
{
    GET,
    POST
}
