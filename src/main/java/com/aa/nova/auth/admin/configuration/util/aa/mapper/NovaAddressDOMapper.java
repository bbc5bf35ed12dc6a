/*
 * Converts NovaAddress objects to NovaAddressDo objects through an implementation that MapStruct
 * generates at build time from this interface. MapStruct implements every abstract method, so the
 * list and reverse conversions inherited from BaseMapper are generated too, using its default
 * matching of same-named properties.
 */
package com.aa.nova.auth.admin.configuration.util.aa.mapper;

import com.aa.nova.auth.admin.configuration.util.aa.dos.NovaAddressDo;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaAddress;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * MapStruct reads this annotation at compile time; without it no implementing class is generated.
 */
@Mapper
public interface NovaAddressDOMapper extends BaseMapper<NovaAddress, NovaAddressDo> {

	
	/**
	 * Each mapping pairs a property with the same name on both sides, so names such as
	 * default_address and appartmentNumber must match the accessors on both classes exactly;
	 * renaming either side breaks generation.
	 */
	@Override
    @Mappings({@Mapping(source="id", target="id"), @Mapping(source="addressId", target="addressId"), @Mapping(source="status", target="status"), @Mapping(source="addressTitle", target="addressTitle"), @Mapping(source="appartmentNumber", target="appartmentNumber"), @Mapping(source="buildingNumber", target="buildingNumber"), @Mapping(source="addressType", target="addressType"), @Mapping(source="city", target="city"), @Mapping(source="companyName", target="companyName"), @Mapping(source="createdBy", target="createdBy"), @Mapping(source="createdOn", target="createdOn"), @Mapping(source="default_address", target="default_address"), @Mapping(source="district", target="district"), @Mapping(source="isApproved", target="isApproved"), @Mapping(source="rejectionReason", target="rejectionReason"), @Mapping(source="routeNo", target="routeNo"), @Mapping(source="street", target="street"), @Mapping(source="latitude", target="latitude"), @Mapping(source="longitude", target="longitude"), @Mapping(source="updatedBy", target="updatedBy"), @Mapping(source="updatedMoment", target="updatedMoment"), @Mapping(source="novaCity", target="novaCity"), @Mapping(source="novaCustomerProfile", target="novaCustomerProfile"), @Mapping(source="novaDistrict", target="novaDistrict"),@Mapping(source="sapAddressId", target="sapAddressId"),@Mapping(source="sapObjectId", target="sapObjectId"),@Mapping(source="sapCity", target="sapCity"),@Mapping(source="sapDistrict", target="sapDistrict")})
    NovaAddressDo map(NovaAddress pojo);
}
