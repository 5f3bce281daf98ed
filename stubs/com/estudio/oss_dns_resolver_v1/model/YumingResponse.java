/*
 * Stand-in for the line resolver module (com.estudio.oss_dns_resolver_v1): the line (base URL) a switch settled on.
 */
package com.estudio.oss_dns_resolver_v1.model;

public class YumingResponse {
    public final String line;

    public YumingResponse(String line) {
        this.line = line;
    }
}
