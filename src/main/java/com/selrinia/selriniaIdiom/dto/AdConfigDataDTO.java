/*
 * The ad config answer: BaseDTO's code and message plus each provider's share.
 */
package com.selrinia.selriniaIdiom.dto;

import java.util.List;

public class AdConfigDataDTO extends BaseDTO {
    public List<AdConfigData> data;
}
