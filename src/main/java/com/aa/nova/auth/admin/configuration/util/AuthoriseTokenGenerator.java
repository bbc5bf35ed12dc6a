/*
 * Issues access tokens per mobile number and keeps them in one NovaAccessToken row per number: a
 * row found by mobile number gets its token replaced, otherwise a new row is created with the
 * creation time and creator 1. A token is either the hex text of a random long or a string of
 * random decimal digits, and both kinds are drawn from one shared SecureRandom.
 */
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
		
		  NovaAccessToken novaAccessToken = novaAccessTokenRepository.findByMobileNo(mobileNo);
			// Long.toHexString reads the value as unsigned and drops leading zeros, so the token
			// is 1 to 16 lowercase hex characters; for example, 255 gives "ff".
			String token = Long.toHexString(RANDOM.nextLong());
			   // The update path keeps the stored device id, and only the token changes.
			   if(novaAccessToken != null && novaAccessToken.getMobileNo() != null) {
		    		  //update
				   novaAccessToken.setTokenId(token);
				   novaAccessTokenRepository.save(novaAccessToken);
		    	  }else {
		    		//save
		    		  novaAccessToken = new NovaAccessToken();
		    		  novaAccessToken.setMobileNo(mobileNo);
		    		  novaAccessToken.setDeviceId(deviceId);
		    		  novaAccessToken.setTokenId(token);
		    		  novaAccessToken.setCreationMoment(new Date());
		    		  novaAccessToken.setCreatedBy(new BigDecimal(1));
		    		  novaAccessTokenRepository.save(novaAccessToken);
		    	  }
			   
			   
			return token;
	}
    // function to generate a random string of n digits
    public String getNumericString(int n,String mobileNo)
    {
 
        // chose a Character random from this String
        String digits
            = "0123456789";
 
        // create StringBuilder of size n
        StringBuilder sb = new StringBuilder(n);
 
        // Each digit is independently uniform over 0-9, and leading zeros are kept because the
        // result is text; n = 0 yields an empty token.
        for (int i = 0; i < n; i++) {
 
            // generate a random number between
            // 0 to digits variable length
            int index
                = RANDOM.nextInt(digits.length());
 
            // add Character one by one in end of sb
            sb.append(digits
                          .charAt(index));
        }
        saveTokenInDB(sb.toString(),mobileNo);
        return sb.toString();
    }
    
    public void saveTokenInDB(String token,String mobileNo) {
    	NovaAccessToken novaAccessToken = novaAccessTokenRepository.findByMobileNo(mobileNo);
		
		  if(novaAccessToken != null && novaAccessToken.getMobileNo() != null) {
	    		  //update
			   novaAccessToken.setTokenId(token);
			   novaAccessTokenRepository.save(novaAccessToken);
	    	  }else {
	    		//save
	    		  
	    		  novaAccessToken = new NovaAccessToken();
	    		  novaAccessToken.setMobileNo(mobileNo);
	    		  // In the insert path the device id column receives the token value, because no
	    		  // device id is passed in.
	    		  novaAccessToken.setDeviceId(token);
	    		  novaAccessToken.setTokenId(token);
	    		  novaAccessToken.setCreationMoment(new Date());
	    		  novaAccessToken.setCreatedBy(new BigDecimal(1));
	    		  novaAccessTokenRepository.save(novaAccessToken);
	    	  }
    }
}
