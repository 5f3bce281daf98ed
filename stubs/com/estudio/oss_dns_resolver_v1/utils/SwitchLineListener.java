/*
 * Stand-in for the line resolver module (com.estudio.oss_dns_resolver_v1): told the outcome of a line switch.
 */
package com.estudio.oss_dns_resolver_v1.utils;

import com.estudio.oss_dns_resolver_v1.model.YumingResponse;

public interface SwitchLineListener {
    void onSuccess(YumingResponse response);

    void onError();
}
