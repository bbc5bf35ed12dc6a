/*
 * Short outcome codes, such as S for success and E for error, held as final string literals so
 * they can serve as switch labels.
 */
package com.aa.nova.auth.common.classes;

public class ResponseCodes {
	
	public final static String ERROR = "E";
	public final static String SUCCESS = "S";
	public final static String NO_DATA = "ND";
	public final static String NULL = "NL";
	public final static String KEY = "KEY";
	public final static String OTHER = "OT";
	public final static String USER_NOT_FOUND = "UNF";
	public final static String DUPLICATE = "DP";
	
	
	
	

}
