package com.galbevex.jb.entity;

/**
 * A remote saved to the common list: its screen type (0 to 5), its title, and brandId, the id of
 * the code set that its keys are sent with.
 */
public class Remote {
    private int id;
    private int type;
    private String title;
    private String brandId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
