package com.quanelin.myframe.bean;

import response.BaseResponse;

/**
 * Reply of /live-ns/mount/firstRcMountInfo (ApiService.fetchFirstRcMountInfo).
 */
public class MountInfoResponse extends BaseResponse {
}
