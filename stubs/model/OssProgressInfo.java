/*
 * Stand-in for the line resolver module's progress report: the line checked and the init model it answered.
 */
package model;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;

public class OssProgressInfo {
    public String line;
    public int code;
    public String msg;
    public InitActModel.InitActInfo data;
}
