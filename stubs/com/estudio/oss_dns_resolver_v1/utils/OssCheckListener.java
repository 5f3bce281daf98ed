/*
 * Stand-in for the line resolver module (com.estudio.oss_dns_resolver_v1): told the progress of a line check.
 */
package com.estudio.oss_dns_resolver_v1.utils;

import model.OssProgressInfo;

public interface OssCheckListener {
    void onUpdate(int progress, OssProgressInfo info);

    void onAllOSSFailed();
}
