/*
 * Holds process-wide static maps of product packaging and product history objects keyed by id or
 * string, with accessors that return each map, or a fresh empty one when the field is null.
 */
package com.aa.nova.auth.admin.configuration.util;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaProductHistory;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaProductPackaging;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaProductPackagingHistory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class SingeltonUtil{

	/**
	 * Collections.singletonMap gives a fixed map holding just key 0L; put or remove on it throws
	 * UnsupportedOperationException.
	 */
	public static Map<Long, NovaProductPackaging> productSingletonMap = Collections.singletonMap(0L, new NovaProductPackaging());
	
	public static Map<Long, NovaProductPackaging> allProductPackages = Collections.singletonMap(0L, new NovaProductPackaging());
	
	public static Map<String, NovaProductPackaging> novaProductPackagingSingletonMap = new HashMap<>(); 
	
	public static Map<Long, NovaProductHistory> novaProductHistorySingletonMap = new HashMap<>();
	
	
	public static Map<Long, NovaProductPackagingHistory> novaProductPackagingHistorySingletonMap = new HashMap<>();
	
	 
	
	
	/**
	 * When the field is null, the returned empty map is new on each call and never stored, so
	 * entries put into it are not kept.
	 */
	public  static Map<String, NovaProductPackaging> getInstanceNovaProductPackagingSingletonMap() {
		if(novaProductPackagingSingletonMap == null) {
			return new HashMap<>();
		}
		
		return novaProductPackagingSingletonMap;
	}
	
	public  static Map<Long, NovaProductHistory> getInstanceNovaProductHistorySingletonMap() {
		if(novaProductHistorySingletonMap == null) {
			return new HashMap<>();
		}
		
		return novaProductHistorySingletonMap;
	}
	
	public  static Map<Long, NovaProductPackagingHistory> getInstanceNovaProductPackagingHistorySingletonMap() {
		if(novaProductPackagingHistorySingletonMap == null) {
			return new HashMap<>();
		}
		
		return novaProductPackagingHistorySingletonMap;
	}

}
