/*
 * Stand-in for the line resolver module's Mark Six colours (com.estudio.oss_dns_resolver_v1), which can't be had: the
 * numbers ("01".."49") of each ball colour, as the init model brings them.
 */
package com.estudio.oss_dns_resolver_v1.model;

import java.util.ArrayList;
import java.util.List;

public class LiuHeCaiModel {
    public List<String> reds = new ArrayList<>();
    public List<String> blue = new ArrayList<>();
    public List<String> green = new ArrayList<>();

    public List<String> getReds() {
        return reds;
    }

    public List<String> getBlue() {
        return blue;
    }

    public List<String> getGreen() {
        return green;
    }
}
