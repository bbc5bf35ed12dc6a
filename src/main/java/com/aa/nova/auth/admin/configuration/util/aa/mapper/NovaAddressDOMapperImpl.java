package com.aa.nova.auth.admin.configuration.util.aa.mapper;

import com.aa.nova.auth.admin.configuration.util.aa.dos.NovaAddressDo;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaAddress;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * A Spring bean, so NovaAddressDOMapper can be injected. Null in gives null out, both for single
 * objects and for lists.
 */
@Component
public class NovaAddressDOMapperImpl implements NovaAddressDOMapper {

	@Override
	public NovaAddress unMap(NovaAddressDo dto) {
		// A null input returns null rather than an empty NovaAddress, so callers must check the
		// result.
		if (dto == null) {
			return null;
		}

		NovaAddress novaAddress = new NovaAddress();

		// These 28 properties must match the 28 that map(NovaAddress) copies, so a round trip
		// keeps every field; the order of the setters differs between the two methods.
		novaAddress.setAddressId(dto.getAddressId());
		novaAddress.setAddressTitle(dto.getAddressTitle());
		novaAddress.setCity(dto.getCity());
		novaAddress.setCompanyName(dto.getCompanyName());
		novaAddress.setCreatedBy(dto.getCreatedBy());
		novaAddress.setDefault_address(dto.getDefault_address());
		novaAddress.setDistrict(dto.getDistrict());
		novaAddress.setIsApproved(dto.getIsApproved());
		novaAddress.setRouteNo(dto.getRouteNo());
		novaAddress.setStreet(dto.getStreet());
		novaAddress.setUpdatedBy(dto.getUpdatedBy());
		novaAddress.setUpdatedMoment(dto.getUpdatedMoment());
		novaAddress.setNovaCustomerProfile(dto.getNovaCustomerProfile());
		novaAddress.setNovaDistrict(dto.getNovaDistrict());
		novaAddress.setNovaCity(dto.getNovaCity());
		novaAddress.setId(dto.getId());
		novaAddress.setStatus(dto.getStatus());
		novaAddress.setAppartmentNumber(dto.getAppartmentNumber());
		novaAddress.setBuildingNumber(dto.getBuildingNumber());
		novaAddress.setCreatedOn(dto.getCreatedOn());
		novaAddress.setRejectionReason(dto.getRejectionReason());
		novaAddress.setLatitude(dto.getLatitude());
		novaAddress.setLongitude(dto.getLongitude());
		novaAddress.setAddressType(dto.getAddressType());
		novaAddress.setSapAddressId(dto.getSapAddressId());
		novaAddress.setSapObjectId(dto.getSapObjectId());
		novaAddress.setSapCity(dto.getSapCity());
		novaAddress.setSapDistrict(dto.getSapDistrict());

		return novaAddress;
	}

	@Override
	public List<NovaAddressDo> map(List<NovaAddress> pojoList) {
		// A null list gives null, while an empty list gives a new empty list.
		if (pojoList == null) {
			return null;
		}

		// Sized to the input. The output has one entry per input element, in the same order; a
		// null element becomes a null entry.
		List<NovaAddressDo> list = new ArrayList<NovaAddressDo>(pojoList.size());
		for (NovaAddress novaAddress : pojoList) {
			list.add(map(novaAddress));
		}

		return list;
	}

	@Override
	public List<NovaAddress> unMap(List<NovaAddressDo> dtoList) {
		// Same contract as map(List): null stays null, and null elements stay null entries.
		if (dtoList == null) {
			return null;
		}

		List<NovaAddress> list = new ArrayList<NovaAddress>(dtoList.size());
		for (NovaAddressDo novaAddressDo : dtoList) {
			list.add(unMap(novaAddressDo));
		}

		return list;
	}

	@Override
	public NovaAddressDo map(NovaAddress novaAddress) {
		// Null in, null out, matching unMap(NovaAddressDo).
		if (novaAddress == null) {
			return null;
		}

		NovaAddressDo novaAddressDo = new NovaAddressDo();

		novaAddressDo.setId(novaAddress.getId());
		novaAddressDo.setAddressId(novaAddress.getAddressId());
		novaAddressDo.setStatus(novaAddress.getStatus());
		novaAddressDo.setAddressTitle(novaAddress.getAddressTitle());
		novaAddressDo.setAppartmentNumber(novaAddress.getAppartmentNumber());
		novaAddressDo.setBuildingNumber(novaAddress.getBuildingNumber());
		novaAddressDo.setAddressType(novaAddress.getAddressType());
		novaAddressDo.setCity(novaAddress.getCity());
		novaAddressDo.setCompanyName(novaAddress.getCompanyName());
		novaAddressDo.setCreatedBy(novaAddress.getCreatedBy());
		novaAddressDo.setCreatedOn(novaAddress.getCreatedOn());
		novaAddressDo.setDefault_address(novaAddress.getDefault_address());
		novaAddressDo.setDistrict(novaAddress.getDistrict());
		novaAddressDo.setIsApproved(novaAddress.getIsApproved());
		novaAddressDo.setRejectionReason(novaAddress.getRejectionReason());
		novaAddressDo.setRouteNo(novaAddress.getRouteNo());
		novaAddressDo.setStreet(novaAddress.getStreet());
		novaAddressDo.setLatitude(novaAddress.getLatitude());
		novaAddressDo.setLongitude(novaAddress.getLongitude());
		novaAddressDo.setUpdatedBy(novaAddress.getUpdatedBy());
		novaAddressDo.setUpdatedMoment(novaAddress.getUpdatedMoment());
		novaAddressDo.setNovaCity(novaAddress.getNovaCity());
		novaAddressDo.setNovaCustomerProfile(novaAddress.getNovaCustomerProfile());
		novaAddressDo.setNovaDistrict(novaAddress.getNovaDistrict());
		novaAddressDo.setSapAddressId(novaAddress.getSapAddressId());
		novaAddressDo.setSapObjectId(novaAddress.getSapObjectId());
		novaAddressDo.setSapCity(novaAddress.getSapCity());
		novaAddressDo.setSapDistrict(novaAddress.getSapDistrict());

		return novaAddressDo;
	}

}
