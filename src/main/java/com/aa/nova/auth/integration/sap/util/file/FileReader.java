/*
 * Loads the city and district reference lists from CSV files on the classpath. Each public method
 * opens its resource as UTF-8, a shared helper reads every row and closes the readers, and a
 * per-type mapper turns the first three columns of each row into a model object, dropping
 * duplicates.
 */
package com.aa.nova.auth.integration.sap.util.file;

import com.aa.nova.auth.integration.sap.database.city.model.SapCity;
import com.aa.nova.auth.integration.sap.database.district.model.SapDistrict;
import com.opencsv.CSVReader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Service;

@Service
public class FileReader {


    public List<SapCity> readCities() throws Exception {
        Reader reader = new InputStreamReader(new ClassPathResource("files/cities.csv").getInputStream(), StandardCharsets.UTF_8);
        return readCitiesFromFile(reader);
    }

    public List<SapDistrict> readDistricts() throws Exception {
        Reader reader = new InputStreamReader(new ClassPathResource("files/districts.csv").getInputStream(), StandardCharsets.UTF_8);
        return readDistrictsFromFile(reader);
    }


    /**
     * Every row is mapped, so a header line would become an entry, and a row with fewer than three
     * fields throws ArrayIndexOutOfBoundsException; distinct keeps the first of rows equal under
     * the model's equals, in file order.
     */
    private List<SapCity> readCitiesFromFile(Reader reader) throws Exception {

        List<String[]> list = readAll(reader);
        // columns: id, name, Arabic name
        return list.stream().map(strings -> SapCity.builder()
                .cityId(strings[0])
                .city(strings[1])
                .cityAr(strings[2])
                .build()).distinct().collect(Collectors.toList());
    }


    /**
     * Same mapping and de-duplication as for cities, with each row's three fields also printed to
     * standard output.
     */
    private List<SapDistrict> readDistrictsFromFile(Reader reader) throws Exception {

        List<String[]> list = readAll(reader);
        // columns: id, name, Arabic name
        return list.stream().map(strings -> {

            System.out.println(strings[0]);
            System.out.println(strings[1]);
            System.out.println(strings[2]);
            return SapDistrict.builder()
                    .districtId(strings[0])
                    .district(strings[1])
                    .districtAr(strings[2])
                    .build(); }).distinct().collect(Collectors.toList());
    }


    /**
     * Reads the whole file into memory at once, each row as an array of its parsed fields.
     */
    private List<String[]> readAll(Reader reader) throws Exception {

        CSVReader csvReader = new CSVReader(reader);
        List<String[]> list = csvReader.readAll();
        reader.close();
        csvReader.close();
        return list;
    }
}
