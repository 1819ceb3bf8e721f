/*
 * Maps ad slot id strings to the short labels used when reporting ad events, with the error
 * constant as the fallback for empty or unknown ids. Each constant carries a mutable id and label,
 * and the static getName scans the constants in declaration order for the first whose id equals
 * the argument. Enum constants are single shared instances, so setId or setName on one changes
 * what every later getName call sees for the rest of the process.
 */
package com.selrinia.selriniaIdiom.network.logReport;

import com.ax.ad.cpc.util.LogUtils;
import com.ax.ad.cpc.util.StringUtils;

/**
 * Labels are not unique: rewardCsjTask03 and rewardCsjFiveSave03 both carry
 * csj-reward-003-fiveSave, so a label cannot be mapped back to a single constant.
 */
public enum AdNameEnum
{
    splashScj("102250248","splash"),
    rewardScjFiveSave("102250308","reward-fiveSave"),
    splashScjPrizeDraw("102246873","reward-prizeDraw"),
    splashScjResurrection("102246286","reward-resurrection"),
    splashScjRain("102246669","reward-rain"),
    splashScjPass("102246668","reward-pass"),
    splashScjAnswer("102248004","reward-answer"),
    splashScjClick("102250146","reward-click"),
    splashScjSign("102246665","reward-sign"),
    splashScjHP("102248799","reward-HP"),
    splashCsjTask("102250874","reward-task"),
    rewardCsjTask03("950872952","csj-reward-003-fiveSave"),
    rewardGdtTask03("3004576555057205","gdt-reward-003-fiveSave"),
    rewardCsjTask02("950872951","csj-reward-003-fiveSave"),
    rewardGdtTask02("7064870545552274","gdt-reward-003-fiveSave"),
    rewardCsjTask01("950872950","csj-reward-003-fiveSave"),
    rewardGdtTask01("9084971595155231","gdt-reward-003-fiveSave"),
    splashCsj03("888063867","csj-splash-003"),
    splashGdt03("6054370449709418","gdt-splash-003"),
    splashCsj02("888063866","csj-splash-002"),
    splashGdt02("3054671479907427","gdt-splash-002"),
    splashCsj01("888063865","csj-splash-001"),
    splashGdt01("6094776469200433","gdt-splash-001"),
    rewardCsjFiveSave03("950861140","csj-reward-003-fiveSave"),
    rewardGdtFiveSave03("5024271419610231","gdt-reward-003-fiveSave"),
    rewardCsjFiveSave02("950861139","csj-reward-003-fiveSave"),
    rewardGdtFiveSave02("1054473459615250","gdt-reward-003-fiveSave"),
    rewardCsjFiveSave01("950861138","csj-reward-003-fiveSave"),
    rewardGdtFiveSave01("2044276489515109","gdt-reward-003-fiveSave"),
    rewardCsjPrizeDraw03("950861116","csj-reward-003-prizeDraw"),
    rewardGdtPrizeDraw03("5014572459316138","gdt-reward-003-prizeDraw"),
    rewardCsjPrizeDraw02("950861108","csj-reward-003-prizeDraw"),
    rewardGdtPrizeDraw02("2094079409412187","gdt-reward-003-prizeDraw"),
    rewardCsjPrizeDraw01("950861106","csj-reward-003-prizeDraw"),
    rewardGdtPrizeDraw01("2044276489515109","gdt-reward-003-prizeDraw"),
    rewardCsjResurrection03("950861066","csj-reward-003-resurrection"),
    rewardGdtResurrection03("1084673409913175","gdt-reward-003-resurrection"),
    rewardCsjResurrection02("950861108","csj-reward-003-resurrection"),
    rewardGdtResurrection02("1024476449613123","gdt-reward-003-resurrection"),
    rewardCsjResurrection01("950861034","csj-reward-003-resurrection"),
    rewardGdtResurrection01("4074276419912152","gdt-reward-003-resurrection"),
    rewardCsjRain03("950861002","csj-reward-003-rain"),
    rewardGdtRain03("5094374419619069","gdt-reward-003-rain"),
    rewardCsjRain02("950861000","csj-reward-003-rain"),
    rewardGdtRain02("4034778499618018","gdt-reward-003-rain"),
    rewardCsjRain01("950860998","csj-reward-003-rain"),
    rewardGdtRain01("8084070499211027","gdt-reward-003-rain"),
    rewardCsjPass03("950860984","csj-reward-003-pass"),
    rewardGdtPass03("4054574419419086","gdt-reward-003-pass"),
    rewardCsjPass02("950860983","csj-reward-003-pass"),
    rewardGdtPass02("3044371489816045","gdt-reward-003-pass"),
    rewardCsjPass01("950860982","csj-reward-003-pass"),
    rewardGdtPass01("6094674409913054","gdt-reward-003-pass"),
    rewardCsjAnswer03("950860965","csj-reward-003-answer"),
    rewardGdtAnswer03("4014179419318023","gdt-reward-003-answer"),
    rewardCsjAnswer02("950860964","csj-reward-003-answer"),
    rewardGdtAnswer02("1064474459018062","gdt-reward-003-answer"),
    rewardCsjAnswer01("950860963","csj-reward-003-answer"),
    rewardGdtAnswer01("1034671489916041","gdt-reward-003-answer"),
    rewardCsjClick03("950860940","csj-reward-003-click"),
    rewardGdtClick03("4064374409318040","gdt-reward-003-click"),
    rewardCsjClick02("950860939","csj-reward-003-click"),
    rewardGdtClick02("6084773469804949","gdt-reward-003-click"),
    rewardCsjClick01("950860937","csj-reward-003-click"),
    rewardGdtClick01("6084076439001918","gdt-reward-003-click"),
    rewardCsjSign03("950860920","csj-reward-003-sign"),
    rewardGdtSign03("4084077499205977","gdt-reward-003-sign"),
    rewardCsjSign02("950860918","csj-reward-003-sign"),
    rewardGdtSign02("4014279479508986","gdt-reward-003-sign"),
    rewardCsjSign01("950860915","csj-reward-003-sign"),
    rewardGdtSign01("9074878449904915","gdt-reward-003-sign"),
    rewardCsjHP03("950860920","csj-reward-003-HP"),
    rewardGdtHP03("4084077499205977","gdt-reward-003-HP"),
    rewardCsjHP02("950860918","csj-reward-003-HP"),
    rewardGdtHP02("4014279479508986","gdt-reward-003-HP"),
    rewardCsjHP01("950860915","csj-reward-003-HP"),
    rewardGdtHP01("9074878449904915","gdt-reward-003-HP"),

    /**
     * Fallback whose label getName returns for empty or unmatched ids; its own id is never matched
     * because empty arguments are rejected before the scan.
     */
    error("","无");
    /**
     * Matched with String.equals, so matching is exact: no trimming or numeric parsing, and a
     * leading zero or stray space finds nothing.
     */
    private String id;

    /**
     * Changes the label on the shared constant itself, so every later getName result for this id
     * changes with it.
     */
    public void setName(String name)
    {
        this.name = name;
    }

    private String name;

    AdNameEnum()
    {
    }

    /**
     * Stores both values as given, with no check that an id is unique across constants.
     */
    AdNameEnum(String id, String name)
    {
        this.id = id;
        this.name = name;
    }

    /**
     * Looks up the report label for an ad slot id by a linear scan over all constants. Input
     * rejected by StringUtils.isEmpty goes straight to the error label. An id matching no constant is logged and
     * also mapped to the error label, so callers never get null.
     */
    public static String getName(String id)
    {
        if (StringUtils.isEmpty(id))
        {
            return error.getName();
        }

        // Order decides repeated ids: "950860920" belongs to both rewardCsjSign03 and
        // rewardCsjHP03, and because rewardCsjSign03 is declared first the scan returns
        // csj-reward-003-sign, never the HP label. values() also builds a fresh array on every
        // call.
        for (AdNameEnum adName : AdNameEnum.values())
        {
            // The comparison is called on the argument, not the constant. This keeps error's empty
            // id from throwing, and it works because StringUtils.isEmpty has already screened the argument.
            if (id.equals(adName.getId()))
            {
                return adName.getName();
            }
        }
        LogUtils.e("error id = " + id);
        return error.getName();
    }

    public String getId()
    {
        return id;
    }

    /**
     * Reassigning an id on the shared constant changes which constant getName finds; if two
     * constants end up with the same id, the one declared earlier wins.
     */
    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * Returns whatever setName last stored, which can differ from the label declared with the
     * constant.
     */
    public String getName()
    {
        return name;
    }
}
