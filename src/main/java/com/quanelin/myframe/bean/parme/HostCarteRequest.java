package com.quanelin.myframe.bean.parme;

/**
 * Request body of /live-ns/deal/getHostCarte (ApiService.getHostCarte).
 */
public class HostCarteRequest {
}
