-- Rows the code names by id or reference code; run by Boot at every start, so each is inserted only once.
INSERT IGNORE INTO nova_city (cityid, cityname, city) VALUES (44, 'unmapped', 'unmapped');
INSERT IGNORE INTO nova_district (districtid, districtname, district, active, cityid) VALUES (1359, 'unmapped', 'unmapped', 1, 44);
INSERT IGNORE INTO nova_global_setting (globalsettingid, refcode, flex_1, titleen, createdmoment) VALUES (1, 'PROFILE_DIRECTORY', 'uploads', 'Folder of uploaded and product pictures', NOW());
