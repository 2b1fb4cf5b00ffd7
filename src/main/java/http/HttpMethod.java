/*
 * Lists the nine HTTP request methods that a request can carry.
 */
package http;

public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE,
    OPTIONS,
    HEAD,
    TRACE,
    CONNECT,
    PATCH
}
