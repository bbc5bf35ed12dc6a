/*
 * Declares two-way T-to-DTO conversion for single objects and for lists.
 */
package com.aa.nova.auth.admin.configuration.util.aa.mapper;

import java.util.List;

public interface BaseMapper<T, DTO> {

	DTO map(T t);

	T unMap(DTO dto);

	List<DTO> map(List<T> tList);

	List<T> unMap(List<DTO> dtoList);

}
