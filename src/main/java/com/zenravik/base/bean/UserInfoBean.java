/*
 * Carries a user record of 34 string fields that Android can pass between components inside a
 * Parcel. writeToParcel writes the fields in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two lists must always change
 * together. Every getter turns a null field into an empty string, while setters store whatever
 * they are given, null included. A Parcel round trip keeps nulls as nulls, because writeString and
 * readString carry null values through unchanged.
 */
package com.zenravik.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor takes a Parcel and is protected, so code in other packages gets instances
 * through CREATOR or a subclass rather than with new.
 */
public class UserInfoBean implements Parcelable {
    private String id;
    private String wx_unionid;
    private String wx_openid;
    private String appleid;
    private String account;
    private String pwd;
    private String nickname;
    private String avatar;
    private String phone;
    private String wx;
    private String qq;
    private String info;
    private String ws_url;
    private String yp_url;
    private String cate;
    private String level;
    private String level_exp;
    private String sort;
    private String best;
    private String danbao;
    private String zizhu;
    private String hot;
    private String apply_phone;
    private String apply_wx;
    private String apply_time;
    private String status;
    private String source;
    private String last_ip;
    private String last_time;
    private String add_ip;
    private String add_time;
    private String token;
    /**
     * birthday and sex come last in both the read and write orders even though their accessors are
     * declared first; adding a field means putting its read and its write at the same position in
     * both lists.
     */
    private String birthday;
    private String sex;

    /**
     * Parcel values carry no names, only positions, so each readString must match the writeString
     * at the same position in writeToParcel. If two reads were swapped, say wx_openid before
     * wx_unionid, each field would silently receive the other's value and no error would be
     * raised.
     */
    protected UserInfoBean(Parcel in) {
        id = in.readString();
        wx_unionid = in.readString();
        wx_openid = in.readString();
        appleid = in.readString();
        account = in.readString();
        pwd = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        phone = in.readString();
        wx = in.readString();
        qq = in.readString();
        info = in.readString();
        ws_url = in.readString();
        yp_url = in.readString();
        cate = in.readString();
        level = in.readString();
        level_exp = in.readString();
        sort = in.readString();
        best = in.readString();
        danbao = in.readString();
        zizhu = in.readString();
        hot = in.readString();
        apply_phone = in.readString();
        apply_wx = in.readString();
        apply_time = in.readString();
        status = in.readString();
        source = in.readString();
        last_ip = in.readString();
        last_time = in.readString();
        add_ip = in.readString();
        add_time = in.readString();
        token = in.readString();
        birthday = in.readString();
        sex = in.readString();
    }

    /**
     * Android finds this static field by its CREATOR name when rebuilding an object from a Parcel,
     * so it must stay public static final with exactly this name.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        // Delegates to the protected constructor, which consumes the 34 strings in order from the
        // Parcel's current position.
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        // Returns an array of the requested length whose slots are all null; a size of 0 gives an
        // empty array.
        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    /**
     * Like every getter here, returns an empty string when the field is null, so a value set to
     * null and a value never set both read back as "".
     */
    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    /**
     * Stores the argument as given, null included; the null-to-empty mapping happens only when
     * reading through a getter.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * A missing id reads as "" rather than null, so a check for an absent id has to test for
     * emptiness, not for null.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWx_unionid() {
        return wx_unionid == null ? "" : wx_unionid;
    }

    public void setWx_unionid(String wx_unionid) {
        this.wx_unionid = wx_unionid;
    }

    public String getWx_openid() {
        return wx_openid == null ? "" : wx_openid;
    }

    public void setWx_openid(String wx_openid) {
        this.wx_openid = wx_openid;
    }

    public String getAppleid() {
        return appleid == null ? "" : appleid;
    }

    public void setAppleid(String appleid) {
        this.appleid = appleid;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPwd() {
        return pwd == null ? "" : pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWx() {
        return wx == null ? "" : wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getQq() {
        return qq == null ? "" : qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getWs_url() {
        return ws_url == null ? "" : ws_url;
    }

    public void setWs_url(String ws_url) {
        this.ws_url = ws_url;
    }

    public String getYp_url() {
        return yp_url == null ? "" : yp_url;
    }

    public void setYp_url(String yp_url) {
        this.yp_url = yp_url;
    }

    public String getCate() {
        return cate == null ? "" : cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel_exp() {
        return level_exp == null ? "" : level_exp;
    }

    public void setLevel_exp(String level_exp) {
        this.level_exp = level_exp;
    }

    public String getSort() {
        return sort == null ? "" : sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getBest() {
        return best == null ? "" : best;
    }

    public void setBest(String best) {
        this.best = best;
    }

    public String getDanbao() {
        return danbao == null ? "" : danbao;
    }

    public void setDanbao(String danbao) {
        this.danbao = danbao;
    }

    public String getZizhu() {
        return zizhu == null ? "" : zizhu;
    }

    public void setZizhu(String zizhu) {
        this.zizhu = zizhu;
    }

    public String getHot() {
        return hot == null ? "" : hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getApply_phone() {
        return apply_phone == null ? "" : apply_phone;
    }

    public void setApply_phone(String apply_phone) {
        this.apply_phone = apply_phone;
    }

    public String getApply_wx() {
        return apply_wx == null ? "" : apply_wx;
    }

    public void setApply_wx(String apply_wx) {
        this.apply_wx = apply_wx;
    }

    public String getApply_time() {
        return apply_time == null ? "" : apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLast_ip() {
        return last_ip == null ? "" : last_ip;
    }

    public void setLast_ip(String last_ip) {
        this.last_ip = last_ip;
    }

    public String getLast_time() {
        return last_time == null ? "" : last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getAdd_ip() {
        return add_ip == null ? "" : add_ip;
    }

    public void setAdd_ip(String add_ip) {
        this.add_ip = add_ip;
    }

    public String getAdd_time() {
        return add_time == null ? "" : add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns 0 because only strings are written to the Parcel and none of the content is a file
     * descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw fields, not the getters, so null stays null across the Parcel instead of
     * becoming an empty string; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first because the constructor reads id first, and each following write lines up
        // with the read at the same position.
        dest.writeString(id);
        dest.writeString(wx_unionid);
        dest.writeString(wx_openid);
        dest.writeString(appleid);
        dest.writeString(account);
        dest.writeString(pwd);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(phone);
        dest.writeString(wx);
        dest.writeString(qq);
        dest.writeString(info);
        dest.writeString(ws_url);
        dest.writeString(yp_url);
        dest.writeString(cate);
        dest.writeString(level);
        dest.writeString(level_exp);
        dest.writeString(sort);
        dest.writeString(best);
        dest.writeString(danbao);
        dest.writeString(zizhu);
        dest.writeString(hot);
        dest.writeString(apply_phone);
        dest.writeString(apply_wx);
        dest.writeString(apply_time);
        dest.writeString(status);
        dest.writeString(source);
        dest.writeString(last_ip);
        dest.writeString(last_time);
        dest.writeString(add_ip);
        dest.writeString(add_time);
        dest.writeString(token);
        // birthday and sex close the write order, matching the constructor's last two reads.
        dest.writeString(birthday);
        dest.writeString(sex);
    }
}
