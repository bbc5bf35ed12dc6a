package com.aa.nova.auth.admin.configuration.util;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaAccessToken;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaAccessTokenRepository;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AuthoriseTokenGenerator {
	
	private static final SecureRandom RANDOM = new SecureRandom();
	
	@Autowired
	NovaAccessTokenRepository novaAccessTokenRepository;

	public String generateToken(String mobileNo,String deviceId) {
		
		  NovaAccessToken NAT = novaAccessTokenRepository.findByMobileNo(mobileNo);
			String token = Long.toHexString(RANDOM.nextLong());
			   if(NAT != null && NAT.getMobileNo() != null) {
		    		  //update
				   NAT.setTokenId(token);
				   novaAccessTokenRepository.save(NAT);
		    	  }else {
		    		//save
		    		  NAT = new NovaAccessToken();
		    		  NAT.setMobileNo(mobileNo);
		    		  NAT.setDeviceId(deviceId);
		    		  NAT.setTokenId(token);
		    		  NAT.setCreationMoment(new Date());
		    		  NAT.setCreatedBy(new BigDecimal(1));
		    		  novaAccessTokenRepository.save(NAT);
		    	  }
			   
			   
			return token;
	}
    // function to generate a random string of length n
    public String getAlphaNumericString(int n,String mobileNo)
    {
 
        // chose a Character random from this String
        String AlphaNumericString
            = "0123456789";
 
        // create StringBuilder of size n
        StringBuilder sb = new StringBuilder(n);
 
        for (int i = 0; i < n; i++) {
 
            // generate a random number between
            // 0 to AlphaNumericString variable length
            int index
                = RANDOM.nextInt(AlphaNumericString.length());
 
            // add Character one by one in end of sb
            sb.append(AlphaNumericString
                          .charAt(index));
        }
        saveTokenInDB(sb.toString(),mobileNo);
        return sb.toString();
    }
    
    public void saveTokenInDB(String token,String mobileNo) {
    	NovaAccessToken NAT = novaAccessTokenRepository.findByMobileNo(mobileNo);
		
		  if(NAT != null && NAT.getMobileNo() != null) {
	    		  //update
			   NAT.setTokenId(token);
			   novaAccessTokenRepository.save(NAT);
	    	  }else {
	    		//save
	    		  
	    		  NAT = new NovaAccessToken();
	    		  NAT.setMobileNo(mobileNo);
	    		  NAT.setDeviceId(token);
	    		  NAT.setTokenId(token);
	    		  NAT.setCreationMoment(new Date());
	    		  NAT.setCreatedBy(new BigDecimal(1));
	    		  novaAccessTokenRepository.save(NAT);
	    	  }
    }
}
