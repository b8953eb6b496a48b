/*
 * Lists the states an auth token can be in for observers of the token status.
 */
package kz.pelnera.android.umag.rest.tools;

public enum  TokenStatus {
    OK, REFRESHING, RE_ENQUEUING, UNAUTHORIZED;
}
