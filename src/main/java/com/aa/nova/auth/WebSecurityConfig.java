/*
 * Sets up Spring Security for the web app: requests to the listed URL patterns pass without login,
 * every other request must be authenticated, and unauthenticated users are sent to the form login
 * page at /login. A successful form login lands on /novaws, and logout returns to /login?logout
 * after clearing the authentication and invalidating the HTTP session. It also registers the
 * application's error controller, built from the injected ErrorAttributes, and a session event
 * publisher bean.
 */
package com.aa.nova.auth;

import com.aa.nova.auth.web.AppErrorController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.web.ErrorAttributes;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.web.session.HttpSessionEventPublisher;

@Configuration
@EnableWebSecurity
public class WebSecurityConfig extends WebSecurityConfigurerAdapter {
	
	/**
	 * Injected error attribute source, handed to the error controller bean below.
	 */
	@Autowired
    private ErrorAttributes errorAttributes;
	
	@Bean
	public AppErrorController appErrorController() {
		return new AppErrorController(errorAttributes);
	}
	
	 @Override
    protected void configure(HttpSecurity http) throws  Exception {
        http
                .authorizeRequests()
                .antMatchers("/resources/js/**","/jsp/**","/resources/**","/login/**","/loginRest/**","/img/**","/getAllProductCategroy/**","/getToken/**","/registerUser/**","/getUserHydration/**","/getAllLookUp/**","/gal2/**","/gal3/**","/gal4/**","/gal5/**","/getCustomerProfile/**","/verifyToken/**","/jsonPayLoadWithPost/**","/getAllOrders/**","/registerCustomerToNovaServer/**","/joinNow/**","/getOrder/**","/deleteToken/**","/setUserHydration/**","/registerCustomerToLocalTest/**","/saveOrderToLocalTest/**","/createorder/**","/createorder2/**","/loginRestServer/**","/getprofileimage/**","/setprofileimage/**","/registerDevice/**"
                		,"/downloadImage/**","/setTotalHydration/**","/changepassword/**","/registerAddress/**","/getalladdresses/**","/getallproducts/**","/getallproductsguest/**","/logoutRest/**","/forgotpassword/**","/testnotification/**","/getallnotification/**","/getAllOrdersz/**","/updateOrder/**","/setNotification/**"
                		,"/deletenotification/**","/getAllOrdersTesting/**","/downloadReceipt/**","/getAllOrdersTest/**","/makeDefaultAddress/**","/deleteaddress/**","/getHydration/**","/registerAddressNew/**","/updateUser/**","/getalladdressesnew/**","/getAllOrdersCache/**","/getallproductsnew/**","/updateorderinfo/**","/getvatvalue/**")
                .permitAll().anyRequest()
                .authenticated()
                .and()
                .formLogin().loginPage("/login").permitAll()
                .defaultSuccessUrl("/novaws").permitAll()
                .and()
                .logout()
                .logoutSuccessUrl("/login?logout")
                .permitAll();
        //session handling logic
        http.logout().clearAuthentication(true).invalidateHttpSession(true);
        // With CSRF protection off, POST and other state-changing requests are accepted without a
        // CSRF token; the logout() call above returns the same logout configurer, so its settings
        // merge with the earlier logout setup.
        http.csrf().disable();
    }
	
	 /**
	  * Republishes servlet session creation and destruction as Spring application events, which
	  * Spring Security's session registry relies on to notice ended sessions.
	  */
	 @Bean
	    public HttpSessionEventPublisher httpSessionEventPublisher() {
	        return new HttpSessionEventPublisher();
	    }
	}
