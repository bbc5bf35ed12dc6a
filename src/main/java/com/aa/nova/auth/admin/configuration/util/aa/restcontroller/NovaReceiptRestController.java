/*
 * Builds a PDF receipt for one order, found by the customer's mobile number and order id, with
 * JasperReports, and streams it straight into the servlet response. downloadReceipt checks both
 * path values and calls getJasperReport. It sends a JSON status only when the PDF has not already
 * committed the response. getJasperReport loads the customer profile and keeps the order only if
 * it belongs to that profile. It then loads the order lines, fills in their product names through
 * getProductName from the full product table, and takes the first delivery address. Finally it
 * builds the report parameters, compiles the classpath template, fills it with the order lines as
 * bean rows and exports the result as PDF.
 */
package com.aa.nova.auth.admin.configuration.util.aa.restcontroller;

import com.aa.nova.auth.admin.configuration.util.Util;
import com.aa.nova.auth.admin.configuration.util.UtilWS;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaAddress;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrder;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrderDetail;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaProduct;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaAddressRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCustomerProfileRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaOrderDetailRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaOrderRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaProductRepository;
import com.aa.nova.auth.common.classes.Constants;
import com.aa.nova.auth.common.classes.ResponseCodes;
import com.aa.nova.auth.common.vo.JsonResponse;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.xml.JRXmlLoader;

import org.apache.commons.beanutils.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class NovaReceiptRestController {

	@Autowired
	NovaProductRepository novaProductRepository;
	@Autowired
	NovaCustomerProfileRepository novaCustomerProfileRepository;


	@Autowired
	NovaOrderDetailRepository novaOrderDetailRepository;

	@Autowired
	NovaOrderRepository novaOrderRepository;
	@Autowired
	NovaAddressRepository novaAddressRepository;

	/**
	 * Both path values must pass Util.has, otherwise the call returns NO_DATA without touching the
	 * database. A successful call has already written PDF bytes into httpResponse, so the SUCCESS
	 * response built below only matters if nothing was written.
	 */
	@RequestMapping(value = "/downloadReceipt/{mobileNumber}/{orderId}", method = RequestMethod.GET)	
	public ResponseEntity<?> downloadReceipt(@PathVariable("mobileNumber")  String mobileNumber,
			@PathVariable("orderId")  String orderId,
			HttpServletResponse httpResponse, HttpServletRequest request) 
	{
		JsonResponse jresponse = null;

		try {
			if(Util.has(mobileNumber)&& Util.has(orderId)) {


				getJasperReport(request, httpResponse, mobileNumber,orderId);
				jresponse = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, new Object());
			}
			else {
				jresponse = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());
			}
		
		}
		catch(Exception e) {
			// Any failure in report building, including the IOException that getJasperReport wraps
			// around every inner error, ends here with the NULL code.
			jresponse=UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
			e.printStackTrace();
		}
		// a written receipt is the whole answer
		return httpResponse.isCommitted() ? null : ResponseEntity.ok(jresponse);
	}

	/**
	 * Writes the PDF directly into the response and closes its output stream. Every checked or
	 * unchecked error inside the try is printed and rethrown as an IOException, so the caller sees
	 * a single failure type.
	 */
	public void getJasperReport(HttpServletRequest request, HttpServletResponse response,String mobileNumber,String orderId) throws JRException, IOException {
		String imagePath=null;
		String path=null;
		OutputStream outputStream=null;
		
		// getRealPath turns the web-app relative image path into a filesystem path. It can return
		// null, which is why the imageUrl parameter is handled for both cases below.
		imagePath=request.getSession().getServletContext().getRealPath("resources" + File.separator + "images"+ File.separator+ "Asset1.png");
		try {

			InputStream inputStream = this.getClass().getResourceAsStream("/invoiceReceipt_2.jrxml");

			// The compiled subreport is passed to the template as a file path through the
			// subReport parameter, not loaded here.
			path=request.getSession().getServletContext().getRealPath("resources"+File.separator+"invoiceReceipt_subreport.jasper");	

			List<NovaProduct> novaProductList=new ArrayList<NovaProduct>();

			// The whole product table is read once per request and used only as the lookup list
			// for getProductName.
			novaProductList=novaProductRepository.findAll();

			String driverName =null;
			String deliveryDate=null;
			String invoiceNumber=null;
			NovaCustomerProfile customerProfile=null;
			List<NovaOrderDetail> listNovaOrderDetail=new ArrayList<NovaOrderDetail>();
			List<NovaAddress> novaAddresslist=new ArrayList<NovaAddress>();
			NovaAddress novaAdress1=null;
			String commaSeparatedString="";
			Map<String, Object> parameters = new HashMap<String, Object>();


			customerProfile=novaCustomerProfileRepository.findByMobileNo(mobileNumber);

			if(Util.has(customerProfile)) {
				NovaOrder novaOrder=novaOrderRepository.findByOrderIdMobileApp(orderId);
				// The order is dropped if it has no owner, or if its owner id differs from the
				// profile found by mobile number. A caller therefore cannot print another
				// customer's order just by knowing its id; the receipt comes out without lines.
				if(novaOrder!=null&&(novaOrder.getCustomerprofileid()==null||novaOrder.getCustomerprofileid().longValue()!=customerProfile.getCustomerProfileID())) {
					novaOrder=null;
				}
				if(Util.has(novaOrder)) {
					listNovaOrderDetail=novaOrderDetailRepository.findByOrderIdList(orderId);

					driverName=novaOrder.getDeliveryPersonName()==null?"":novaOrder.getDeliveryPersonName();

					deliveryDate=Util.formatToString(novaOrder.getDeliveryDispatchDate(), "dd-MM-yyyy");
					// Invoice numbers that already contain INV are kept as they are, and others
					// get an INV prefix, e.g. 1234 becomes INV 1234. A null invoice number becomes
					// an empty string.
					if(novaOrder.getDeliveryInvoiceNumber()!=null&&novaOrder.getDeliveryInvoiceNumber().contains("INV")) {
						invoiceNumber=novaOrder.getDeliveryInvoiceNumber()==null?"":novaOrder.getDeliveryInvoiceNumber();
					}else {
						invoiceNumber=novaOrder.getDeliveryInvoiceNumber()==null?"":"INV "+novaOrder.getDeliveryInvoiceNumber();
					}
				}

				if(Util.has(listNovaOrderDetail)) {


					for(NovaOrderDetail novaOrderDetail2:listNovaOrderDetail) {

						if(novaOrderDetail2!=null) {
							// Joins the address ids of the order lines with commas and no leading
							// comma, e.g. ids 7, 7 and 9 give "7,7,9". Duplicates stay in the
							// string.
							if(commaSeparatedString!=null&&!commaSeparatedString.trim().equals("")) {
								commaSeparatedString=commaSeparatedString+","+novaOrderDetail2.getAddress().getId();
							}else {
								commaSeparatedString=commaSeparatedString+novaOrderDetail2.getAddress().getId();
							}
				// Sets the product name on the detail object in place. These same objects become
				// the report's data rows, so the names show up in the PDF.
				getProductName(novaProductList,novaOrderDetail2);		

						}


					}

				}
				if(Util.has(commaSeparatedString)) {
					novaAddresslist=novaAddressRepository.getListByAddressIds(Util.getListOfLong(commaSeparatedString));
				}
				
				if(Util.has(novaAddresslist)) {
					// only the first address of the order is printed
					Iterator<NovaAddress> iterator = novaAddresslist.iterator();
					if (iterator.hasNext()) {
						NovaAddress novaAddress = iterator.next();
						try {
							novaAdress1=new NovaAddress ();
							// Commons BeanUtils copies the properties of the second argument into
							// the first. If the reflective copy fails, the error is printed and
							// the address parameter is left unset.
							BeanUtils.copyProperties(novaAdress1, novaAddress);
					            // The labels are joined to the values with no separators. A null
					            // district prints as N/A, while a null street or city is printed
					            // by string concatenation as the text null.
					            parameters.put("address",

				"House/Building No"+(novaAdress1.getBuildingNumber()== null ? "" : novaAdress1.getBuildingNumber()) +
				(novaAdress1.getAppartmentNumber()== null ? "" : novaAdress1.getAppartmentNumber())+
				"StreetNo "+ novaAdress1.getStreet() +"District "+
				(novaAdress1.getDistrict()== null ? "N/A" : novaAdress1.getDistrict())+"City "+novaAdress1.getCity());
							
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						} catch (InvocationTargetException e) {
							e.printStackTrace();
						}
				    	}
				}

				parameters.put("mobileNumber",mobileNumber);

			}

			// Without a profile none of these parameters are set, but the report is still filled
			// with the empty line list and streamed.
			if(customerProfile!=null){



				if(imagePath!=null){
					parameters.put("imageUrl",imagePath);
				}else{
					parameters.put("imageUrl",null);

				}
				
				parameters.put("InvoiceNumber",invoiceNumber);

				// Uses the English name if it is not blank. Otherwise it uses first name, a space
				// and last name, e.g. Ali and a null last name give "Ali ". A null first name
				// gives an empty name whatever the last name is.
				parameters.put("customerName",customerProfile.getCustomerName_Eng()!=null&&!customerProfile.getCustomerName_Eng().trim().equals("")?customerProfile.getCustomerName_Eng():customerProfile.getFirstName()==null?"":customerProfile.getFirstName()+" "+(customerProfile  .getLastName()==null?"":customerProfile  .getLastName()) );

				parameters.put("date", Util.formatToString(new Date(), "dd-MM-yyyy"));
				parameters.put("deliveryDate",deliveryDate);
				parameters.put("deliveryPerson",Util.has(driverName)?driverName:"");

				parameters.put("subReport",path);
				parameters.put("listNovaOrderDetail",listNovaOrderDetail);
				// The note is shown only when the order has no lines, for instance when the order
				// was not found or belongs to someone else.
				if(!Util.has(listNovaOrderDetail)) {
					parameters.put("webapp","Currently unavailable for other Order Channels");
				}
				else {
					parameters.put("webapp",null);

				}
			

			}

			JasperReport jasperReport = null;

			// The template is parsed and compiled again on every request, before filling.
			JasperDesign jasperDesign = JRXmlLoader.load(inputStream);


			jasperReport = JasperCompileManager.compileReport(jasperDesign);


			// With false, bean properties are matched to report fields by field name rather than
			// by field description.
			JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listNovaOrderDetail,false);

			JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport,parameters,dataSource);

			response.setContentType("application/pdf");

			// Inline disposition lets the browser show the PDF instead of saving it as a download.
			response.setHeader("Content-Disposition","inline");

			 outputStream = response.getOutputStream();

			// Writing the PDF commits the response, which is what downloadReceipt checks
			// afterwards.
			JasperExportManager.exportReportToPdfStream(jasperPrint, outputStream);
			
			inputStream.close();
			outputStream.close();
			

			
		} catch (Exception e) {
			e.printStackTrace();
			throw new IOException(e);
		}
		
	}

	


	/**
	 * Scans the product list for the first product with a positive id equal to the detail's
	 * product id, copies its name onto the detail and stops. Null products, ids of zero or less,
	 * and details with no product leave the detail unchanged.
	 */
	public void getProductName(List<NovaProduct> novaProductList,NovaOrderDetail novaOrderDetail2) {
		if(Util.has(novaProductList)) {
			for(NovaProduct novaProduct: novaProductList) {

				if(Util.has(novaProduct)&&novaProduct.getProductID()>0) {
					if(novaOrderDetail2.getNovaProduct()!=null&&novaProduct.getProductID()==novaOrderDetail2.getNovaProduct().getProductID()) {
						novaOrderDetail2.setProductName(novaProduct.getProductName());

						break;
					}
				}
			}
		}
	}

}
