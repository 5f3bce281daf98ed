package com.quanelin.myframe.bean;

import response.BaseResponse;

/**
 * Reply of /live-ns/deal/getHostCarte (ApiService.getHostCarte).
 */
public class HostCarteResponse extends BaseResponse {
}
